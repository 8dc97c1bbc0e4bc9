/*
 * Top-level helpers shared across the app. They cover setting up an OpenGL external texture,
 * reading a JSON asset into one string, converting dp to pixels, and copying a content Uri into a
 * local file. The rest flip bitmaps or image views and toggle view visibility. The functions keep
 * no shared state and do not depend on one another.
 */
package com.zaltabex.lutfilter.extension

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import android.net.Uri
import android.opengl.GLES11Ext
import android.opengl.GLES20
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import java.io.BufferedReader
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStreamReader
import java.nio.charset.StandardCharsets
import javax.microedition.khronos.opengles.GL10

fun createOESTextureObject(): Int {
    //生成一个纹理
    val textures = IntArray(1)
    // Like the other GLES20 calls here, this needs an OpenGL ES context current on the calling
    // thread.
    GLES20.glGenTextures(1, textures, 0)
    //将此纹理绑定为外部纹理，这里给出了绑定外部纹理的方法，
    //这里也体现出了为什么要加载扩展：GLES11Ext.GL_TEXTURE_EXTERNAL_OES，
    //系统内部定义好的常量，在申明的时候gl10中没有，就到其扩展包中去找
    GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textures[0])
    //设置纹理的过滤模式
    GLES20.glTexParameterf(
        GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GL10.GL_TEXTURE_MIN_FILTER,
        GL10.GL_NEAREST.toFloat()
    )
    //设置纹理的过滤模式
    GLES20.glTexParameterf(
        GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GL10.GL_TEXTURE_MAG_FILTER,
        GL10.GL_LINEAR.toFloat()
    )
    //设置纹理的环绕模式
    GLES20.glTexParameterf(
        GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GL10.GL_TEXTURE_WRAP_S,
        GL10.GL_CLAMP_TO_EDGE.toFloat()
    )
    //设置纹理的环绕模式
    GLES20.glTexParameterf(
        GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GL10.GL_TEXTURE_WRAP_T,
        GL10.GL_CLAMP_TO_EDGE.toFloat()
    )
    // Unbinding leaves the external-texture target as it was before, so later GL code does not
    // edit this texture by mistake; only the texture name is returned.
    GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, 0)
    return textures[0]
}

fun getJson(context: Context, fileName: String): String {
    var fileName = fileName
    // The check is a substring test: "filters" becomes "filters.json", while "filters.json" and
    // "a.json.bak" are left unchanged.
    if (!fileName.contains(".json")) fileName += ".json"
    val stringBuilder = StringBuilder()
    try {
        val bf = BufferedReader(
            InputStreamReader(
                context.assets.open(fileName),
                StandardCharsets.UTF_8
            )
        )
        var line: String?
        bf.use {
            // readLine drops line breaks, so the lines are joined with nothing between them; that
            // is harmless for JSON, where newlines are only whitespace.
            while (bf.readLine().also { line = it } != null) {
                stringBuilder.append(line)
            }
        }
    } catch (e: IOException) {
        // The error is only logged. The caller gets whatever was read before the failure, which is
        // an empty string if the asset could not be opened.
        e.printStackTrace()
    }
    return stringBuilder.toString()
}

fun Context.dp2px(value:Int):Int{
    // The float result is truncated toward zero, not rounded: 10 dp at density 2.75 gives 27.5 and
    // returns 27.
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        value.toFloat(),
        resources.displayMetrics
    ).toInt()
}
fun Context.dp2px(value:Float):Float{
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        value,
        resources.displayMetrics
    )
}
fun Context.copyFileToCacheDir(cacheFile: File, sourceUri: Uri) {
    runCatching {
        // createNewFile does not fail if the file already exists, and FileOutputStream then
        // truncates it, so an old copy is overwritten.
        cacheFile.createNewFile()
        FileOutputStream(cacheFile).use {
            val inputStream = contentResolver.openInputStream(sourceUri)
            // The whole source is read into memory before writing. A null stream makes !! throw,
            // which lands in onFailure like any I/O error.
            it.write(inputStream!!.use { stream -> stream.readBytes() })
            it.flush()
        }
    }.onFailure {
        // Failures are swallowed after the toast, so callers cannot tell success from failure
        // except by checking the file.
        ToastUtils.showShort("获取图片失败")
    }

}

fun Bitmap.toMirror(sx:Float,sy:Float):Bitmap{
    LogUtils.d("sx:Float,sy:Float--"+sx+":"+sy)
    val matrix = Matrix()
    // A negative factor flips that axis, for example (-1, 1) mirrors left to right, while other
    // magnitudes also resize the result; filtering is enabled in createBitmap.
    matrix.postScale(sx, sy)
    return Bitmap.createBitmap(this, 0, 0, width, height, matrix, true)
}
fun Bitmap.toHorizontalMirror():Bitmap{
    val matrix = Matrix()
    matrix.postScale(-1f, 1f)
    return Bitmap.createBitmap(this, 0, 0, width, height, matrix, true)
}

fun Bitmap.toVerticalMirror():Bitmap{
    val matrix = Matrix()
    matrix.postScale(1f, -1f)
    return Bitmap.createBitmap(this, 0, 0, width, height, matrix, true)
}


fun ImageView.toHorizontalMirror(){
    // Negating rather than setting -1 makes this a toggle: a second call restores the view and
    // keeps any existing scale magnitude.
    scaleX = -scaleX
}

fun ImageView.toVerticalMirror(){
    scaleY = -scaleY
}

fun View.hide() {
    // GONE also removes the view from layout, so its space collapses, unlike INVISIBLE.
    visibility = View.GONE
}

fun View.show() {
    visibility = View.VISIBLE
}
