/*
 * Lets the user pick a gallery picture, shows it, encodes it to a base64 string and sends it to a
 * remote photo service as signed OkHttp POST requests, then shows the returned picture and offers
 * to save it. The mode number from the intent sets the toolbar title and decides whether a single
 * ConvertPhotoV2 call is made or its result is passed on to a second EnhancePhotoV2 call. btType
 * switches the submit button between submitting and saving. A per-day counter kept in MMKV limits
 * how many conversions succeed each day. A picture must be chosen through selectImg before
 * submitting, because submitting is refused while base64 is empty.
 */
package com.torvato.module_fw_old_photo.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import com.bumptech.glide.Glide;
import com.zaltabex.libbasecoreui.utils.MmkvUtils;
import com.torvato.lib_base.activity.BaseMvvmActivity;
import com.torvato.lib_base.model.BaseViewModel;
import com.torvato.lib_base.utils.AdUtils;
import com.torvato.lib_base.utils.BaseUtils;
import com.torvato.lib_base.utils.GlideEngine;
import com.torvato.lib_base.utils.JtXXPermissions;
import com.torvato.module_fw_old_photo.R;
import com.torvato.module_fw_old_photo.databinding.ActivityHpLaoZhaoPianEditBinding;
import com.torvato.module_fw_old_photo.entity.ConvertPhotoData;
import com.torvato.module_fw_old_photo.util.HpLaoZhaoPianUtils;
import com.torvato.module_fw_old_photo.util.HpQuTuUtils;
import com.google.gson.Gson;
import com.hjq.toast.Toaster;
import com.jtkj.common.dialog.BaseLoadProgressDialog;
import com.jtkj.common.utils.DownBitmap;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.io.File;
import java.io.InputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

//老照片修复编辑
public class HpLaoZhaoPianEditActivity extends BaseMvvmActivity<ActivityHpLaoZhaoPianEditBinding, BaseViewModel> {
    /**
     * Index into titleArr and the mode selector for submitConvertTask; stays 1 if the intent carries
     * no extras.
     */
    private int start = 1;
    /**
     * Shown when a submission starts; every success, error and failure path of the request chain
     * dismisses it.
     */
    private BaseLoadProgressDialog loadDialog;
    /**
     * Index 0 is an empty string, so mode numbers 1 to 6 map straight to their titles; for
     * example, start 4 shows the fifth entry.
     */
    private String[] titleArr = new String[]{"", "普通修复", "一键清晰", "照片修复", "老照片修复", "黑白照片修复", "集体照片修复"};

    //按钮状态：1 提交修复，2 下载图片
    private int btType = 1;
    //转换成base64后的照片
    private String base64 = "";
    /**
     * Holds the first call's output in two-step mode; submitEnhanceTask sends it as its input.
     */
    private String convertedBase64 = "";
    /**
     * The most recent decoded result; it is what gets displayed and what saveImage writes. It
     * stays null until a request succeeds.
     */
    private Bitmap newBitmap;

    /**
     * Number of successful conversions counted for the current day, checked against numTotal
     * before each submission.
     */
    private int numCurrent;
    private int numTotal;
    /**
     * Current Unix time in seconds; day is formatted from it and compared with the stored day to
     * decide whether the counter restarts.
     */
    private int seconds;
    private int day;

    @Override
    public int initLayout() {
        return R.layout.activity_hp_lao_zhao_pian_edit;
    }

    @Override
    public int initBR() {
        return 0;
    }

    @Override
    protected void initView() {
        AdUtils.INSTANCE.loadBannerAd(this, binding.bannerContainer);
        HpLaoZhaoPianUtils.initConfigData();
        loadDialog = new BaseLoadProgressDialog(this, "请等待...");
        //类型
        try {
            // If the extras are missing, the exception is swallowed and start stays 1. If start is
            // outside 0 to 6, start still keeps that value, but the title is left unset.
            Bundle mBundle = getIntent().getExtras();
            start = mBundle.getInt("start");
            binding.customsTbTitle.setText(titleArr[start]);
        } catch (Exception e) {
        }
        //返回
        binding.returnTb.setNavigationOnClickListener(v -> finish());

        //次数和时间
        numTotal = MmkvUtils.get("HSAPIKEY", 10);
        seconds = (int) (new Date().getTime() / 1000);
        day = Integer.parseInt(BaseUtils.INSTANCE.formatTime(seconds, "D"));
        // The stored day is written only after a successful conversion. If it differs from today
        // (for example, it holds yesterday), the counter restarts at 0 and the 0 is persisted.
        if (MmkvUtils.get("hpCurrentDayHs", 0) != day) {
            numCurrent = 0;
            MmkvUtils.save("numCurrentHs", 0);
        } else {
            numCurrent = MmkvUtils.get("numCurrentHs", 0);
        }

        //上传图片
        binding.detailImg.setOnClickListener(v -> {
            selectImg();
        });

        //使用说明
        binding.explainBt.setOnClickListener(v -> {
            Bundle mBundle = new Bundle();
            mBundle.putInt("start", start);
            navigateToWithBundle(HpLaoZhaoPianExplainActivity.class, mBundle);
        });

        //提交图片
        binding.submitBt.setOnClickListener(v -> {
            // 1 submits the picture; 2 saves the result already received.
            if (btType == 1) {
                if (base64.isEmpty()) {
                    Toaster.show("请先选择图片，图片大小不能大于5M");
                    return;
                }
                // The submission runs only inside the callback handed to checkFunction.
                AdUtils.INSTANCE.checkFunction(this, new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        // Modes 1 and 4 make one conversion call. Every other mode chains the
                        // enhancement call; for example, start 5 leads to submitConvertTask(2).
                        if (start == 1 || start == 4) {
                            submitConvertTask(1);
                        } else {
                            submitConvertTask(2);
                        }
                        return null;
                    }
                });
            } else if (btType == 2) {
                saveImage();
            }
        });
    }

    /**
     * One client is shared by both request methods.
     */
    private OkHttpClient mOkHttpClient = new OkHttpClient();

    /**
     * 提交转换任务
     *
     * @param type 1 直接显示结果，2 继续执行增强任务
     */
    private void submitConvertTask(int type) {
        // The quota check happens before the dialog opens. With numTotal 10 and numCurrent 10, a
        // toast is shown and no request is sent.
        if (numCurrent >= numTotal) {
            Toaster.show("今日任务配额已用完，请明天再来吧。");
            return;
        }
        loadDialog.show();
        // One timestamp string feeds both the X-Date header and the signature, so the two always
        // agree.
        String timeStr = HpLaoZhaoPianUtils.GetUTCTime(1).toString();
        String[] imageBase64Array = {base64};
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        ConvertPhotoData convertPhotoData = new ConvertPhotoData();
        convertPhotoData.setBinary_data_base64(imageBase64Array);
        RequestBody body = RequestBody.create(mediaType, new Gson().toJson(convertPhotoData));

        //初始请求，用于计算请求体的SHA256
        Request request = new Request.Builder()
                .url(HpLaoZhaoPianUtils.apiurl + "?Action=ConvertPhotoV2&Version=" + HpLaoZhaoPianUtils.version)
                .post(body)
                .build();
        // The hash is taken from an unsigned request that carries the same body object as the
        // signed one, so X-Content-Sha256 describes the bytes actually sent. A hashing error is
        // rethrown unchecked on the click thread.
        String requestBodySha256 = null;
        try {
            requestBodySha256 = HpLaoZhaoPianUtils.hashSHA256(request);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        //正式请求
        Request requestNew = new Request.Builder().addHeader("X-Date", timeStr)
                .addHeader("Authorization", HpLaoZhaoPianUtils.authSign(timeStr, requestBodySha256, "ConvertPhotoV2"))
                .addHeader("Host", "visual.volcengineapi.com").addHeader("X-Content-Sha256", requestBodySha256)
                .url(HpLaoZhaoPianUtils.apiurl + "?Action=ConvertPhotoV2&Version=" + HpLaoZhaoPianUtils.version)
                .post(body)
                .build();
        // enqueue returns at once and the callbacks run on an OkHttp thread, which is why view
        // updates below go through runOnUiThread.
        mOkHttpClient.newCall(requestNew).enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The response body can be read only once, so it is copied to a string before
                // parsing.
                String strBack = response.body().string();//拿到response的完整字符串
                try {
                    //解析，校验并获得结果
                    JSONObject jsonObject = new JSONObject(strBack);
                    // Only code 10000 counts as success. For any other code, the server's message
                    // field is shown.
                    if (jsonObject.getInt("code") == 10000) {
                        //添加次数，缓存次数
                        JSONArray binary_data_base64List = jsonObject.getJSONObject("data").getJSONArray("binary_data_base64");
                        // The counter is incremented and saved before the mode branch. In two-step
                        // mode, a conversion therefore counts against the quota even if the
                        // enhancement later fails.
                        numCurrent++;
                        MmkvUtils.save("numCurrentHs", numCurrent);
                        MmkvUtils.save("hpCurrentDayHs", day);
                        //类型判断
                        if (type == 2) {
                            //存储第一次任务结果，直接走第二次任务
                            convertedBase64 = String.valueOf(binary_data_base64List.get(0));
                            // The dialog stays open while the enhancement runs; submitEnhanceTask
                            // dismisses it.
                            submitEnhanceTask();
                        } else {
                            //关闭dialog，修改按钮
                            newBitmap = HpQuTuUtils.base64ToBitmap(String.valueOf(binary_data_base64List.get(0)));
                            // From now on, the submit button saves instead of resubmitting.
                            btType = 2;
                            Toaster.show("处理成功，可下载图片到本地");
                            loadDialog.dismiss();
                            runOnUiThread(() -> {
                                binding.submitBt.setText("下载图片");
                                Glide.with(binding.detailImg.getContext())
                                        .load(newBitmap)
                                        .into(binding.detailImg);
                            });
                        }
                    } else {
                        // The dialog closes here because this path starts no further request.
                        loadDialog.dismiss();
                        Toaster.show("创建任务失败：" + jsonObject.getString("message"));
                    }
                } catch (JSONException e) {
                    // A reply of another shape ends the task like a failed request.
                    e.printStackTrace();
                    loadDialog.dismiss();
                    Toaster.show("创建任务失败，请检查网络并重试");
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
                loadDialog.dismiss();
                Toaster.show("创建任务失败，请检查网络并重试");
            }
        });
    }

    /**
     * 对转换结果执行增强任务
     */
    private void submitEnhanceTask() {
        // header param
        String timeStr = HpLaoZhaoPianUtils.GetUTCTime(1).toString();
        // The input is the first call's result, not the original picture.
        String[] imageBase64Array = {convertedBase64};
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        ConvertPhotoData convertPhotoData = new ConvertPhotoData();
        convertPhotoData.setBinary_data_base64(imageBase64Array);
        RequestBody body = RequestBody.create(mediaType, new Gson().toJson(convertPhotoData));
        Request request = new Request.Builder()
                .url(HpLaoZhaoPianUtils.apiurl + "?Action=EnhancePhotoV2&Version=" + HpLaoZhaoPianUtils.version)
                .post(body)
                .build();
        // Hashing follows the same order as submitConvertTask: plain request first, then the signed
        // one.
        String requestBodySha256 = null;
        try {
            requestBodySha256 = HpLaoZhaoPianUtils.hashSHA256(request);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        Request requestNew = new Request.Builder().addHeader("X-Date", timeStr)
                .addHeader("Authorization", HpLaoZhaoPianUtils.authSign(timeStr, requestBodySha256, "EnhancePhotoV2"))
                .addHeader("Host", "visual.volcengineapi.com").addHeader("X-Content-Sha256", requestBodySha256)
                .url(HpLaoZhaoPianUtils.apiurl + "?Action=EnhancePhotoV2&Version=" + HpLaoZhaoPianUtils.version)
                .post(body)
                .build();
        // do request
        mOkHttpClient.newCall(requestNew).enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Parsing and success checks mirror submitConvertTask; only the action name and
                // the input differ.
                String strBack = response.body().string();
                try {
                    JSONObject jsonObject = new JSONObject(strBack);
                    // Success here does not touch the quota; submitConvertTask already counted it.
                    if (jsonObject.getInt("code") == 10000) {
                        //关闭dialog，修改按钮
                        JSONArray binary_data_base64List = jsonObject.getJSONObject("data").getJSONArray("binary_data_base64");
                        // Only the first element of binary_data_base64 is used; for example, a
                        // two-element reply ignores its second image.
                        newBitmap = HpQuTuUtils.base64ToBitmap(String.valueOf(binary_data_base64List.get(0)));
                        btType = 2;
                        Toaster.show("处理成功，可下载图片到本地");
                        loadDialog.dismiss();
                        runOnUiThread(() -> {
                            binding.submitBt.setText("下载图片");
                            Glide.with(binding.detailImg.getContext())
                                    .load(newBitmap)
                                    .into(binding.detailImg);
                        });
                    } else {
                        loadDialog.dismiss();
                        Toaster.show("创建任务失败：" + jsonObject.getString("message"));
                    }
                } catch (JSONException e) {
                    // A reply of another shape ends the task like a failed request.
                    e.printStackTrace();
                    loadDialog.dismiss();
                    Toaster.show("创建任务失败，请检查网络并重试");
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
                // A network failure during enhancement leaves btType at 1, so the user can submit
                // again, which counts as another conversion.
                loadDialog.dismiss();
                Toaster.show("创建任务失败，请检查网络并重试");
            }
        });
    }

    /**
     * Called only when btType is 2, which is set only after a result bitmap has been decoded.
     */
    private void saveImage() {
        //保存图片到本地
        try {
            // Saved as a .jpg with no explicit name; a failed save is reported to the user.
            DownBitmap.saveBitmap2File(this, newBitmap, null, ".jpg");
            return;
        } catch (IOException e) {
            e.printStackTrace();
            Toaster.show("保存失败");
        }
    }

    //申请相册权限后选择图片
    private void selectImg() {
        JtXXPermissions.INSTANCE.requestGallery(this, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                PictureSelector.create(HpLaoZhaoPianEditActivity.this)
                        .openGallery(SelectMimeType.ofImage())
                        .setImageEngine(GlideEngine.Companion.createGlideEngine())
                        .isDisplayCamera(false)
                        .forResult(new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(ArrayList<LocalMedia> result) {
                                // Only the first selected item is used. Its real path becomes a
                                // file Uri that the content resolver opens, and try-with-resources
                                // closes the stream.
                                Uri fileUri = Uri.fromFile(new File(result.get(0).getRealPath()));
                                try (InputStream oldImgIn = getContentResolver().openInputStream(fileUri)) {
                                    Bitmap oldImgBm = BitmapFactory.decodeStream(oldImgIn);
                                    Glide.with(binding.detailImgOld.getContext())
                                            .load(oldImgBm)
                                            .into(binding.detailImgOld);
                                    // The original picture is encoded once here;
                                    // submitConvertTask sends this string unchanged.
                                    base64 = HpQuTuUtils.bitmapToBase64(oldImgBm);
                                    Glide.with(binding.detailImg.getContext())
                                            .load(oldImgBm)
                                            .into(binding.detailImg);
                                    // Choosing a new picture returns the button to submit mode, so
                                    // the next click sends the new picture rather than saving the
                                    // old result.
                                    btType = 1;
                                    binding.submitBt.setText("确认修复");
                                } catch (IOException e) {
                                    // Only logged. If the error occurs before the assignment
                                    // above, base64 keeps the previous picture's value.
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onCancel() {

                            }
                        });
                return null;
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The banner loaded in initView is released when the screen is destroyed.
        AdUtils.INSTANCE.destroyBannerAd();

    }
}
