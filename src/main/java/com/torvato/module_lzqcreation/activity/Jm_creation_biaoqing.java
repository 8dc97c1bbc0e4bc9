/*
 * Lets the user pick one gallery picture, type a caption, choose a caption color and a background
 * color from ten swatches each, and save the result as one image. The two fields `image` and
 * `text` are the shared state: the gallery callback sets `image`, and the text watcher sets
 * `text`. The save handler checks that both are set. It then snapshots the picture view and the
 * caption background view, draws both from the top-left corner onto one bitmap, and writes that
 * bitmap out as a .jpg file. initView only attaches listeners, so everything after it is driven by
 * taps and typing.
 */
package com.torvato.module_lzqcreation.activity;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.bumptech.glide.Glide;
import com.torvato.lib_base.utils.GlideEngine;
import com.torvato.lib_base.utils.JtXXPermissions;
import com.torvato.module_lzqcreation.R;
import com.torvato.module_lzqcreation.databinding.JmCreationbiaoqingActivityLayoutBinding;
import com.jtkj.common.activity.BaseMvvmActivity;
import com.jtkj.common.utils.DownBitmap;
import com.jtkj.common.utils.GlobalCountUtil;
import com.jtkj.common.viewModel.BaseViewModel;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * 表情相关页面
 */
public class Jm_creation_biaoqing extends BaseMvvmActivity<JmCreationbiaoqingActivityLayoutBinding, BaseViewModel> {
    @Override
    protected int initLayout() {
        return R.layout.jm_creationbiaoqing_activity_layout;
    }

    @Override
    protected void initView() {
        // Only attaches listeners; no field is read until the user acts, so the order of these
        // three calls does not matter.
        onClick();
        onChangecolor();
        onChangebgcolor();
    }

    /**
     * Swatch n here uses the same color resource as text swatch n in onChangecolor.
     * rlCreationtextbg is one of the two views captured on save, so its color reaches the saved
     * bitmap.
     */
    private void onChangebgcolor() {
        binding.viewtextbg1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.rlCreationtextbg.setBackgroundColor(getResources().getColor(R.color.module_color_ffffff));
            }
        });
        binding.viewtextbg2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.rlCreationtextbg.setBackgroundColor(getResources().getColor(R.color.module_color_A1A1A1));
            }
        });
        binding.viewtextbg3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.rlCreationtextbg.setBackgroundColor(getResources().getColor(R.color.module_color_010101));
            }
        });
        binding.viewtextbg4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.rlCreationtextbg.setBackgroundColor(getResources().getColor(R.color.module_color_FDECC0));
            }
        });
        binding.viewtextbg5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.rlCreationtextbg.setBackgroundColor(getResources().getColor(R.color.module_color_EED388));
            }
        });
        binding.viewtextbg6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.rlCreationtextbg.setBackgroundColor(getResources().getColor(R.color.module_color_FFC6A4));
            }
        });
        binding.viewtextbg7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.rlCreationtextbg.setBackgroundColor(getResources().getColor(R.color.module_color_F28571));

            }
        });
        binding.viewtextbg8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.rlCreationtextbg.setBackgroundColor(getResources().getColor(R.color.module_color_FFEBE6));
            }
        });
        binding.viewtextbg9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.rlCreationtextbg.setBackgroundColor(getResources().getColor(R.color.module_color_FECECC));
            }
        });
        binding.viewtextbg10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.rlCreationtextbg.setBackgroundColor(getResources().getColor(R.color.module_color_8AA3E1));
            }
        });
    }

    /**
     * Recolors the caption preview; each swatch is independent and the last tap wins.
     */
    private void onChangecolor() {
        binding.viewtext1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.tvCreation.setTextColor(getResources().getColor(R.color.module_color_ffffff));
            }
        });
        binding.viewtext2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.tvCreation.setTextColor(getResources().getColor(R.color.module_color_A1A1A1));
            }
        });
        binding.viewtext3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.tvCreation.setTextColor(getResources().getColor(R.color.module_color_010101));
            }
        });
        binding.viewtext4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.tvCreation.setTextColor(getResources().getColor(R.color.module_color_FDECC0));
            }
        });
        binding.viewtext5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.tvCreation.setTextColor(getResources().getColor(R.color.module_color_EED388));
            }
        });
        binding.viewtext6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.tvCreation.setTextColor(getResources().getColor(R.color.module_color_FFC6A4));
            }
        });
        binding.viewtext7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.tvCreation.setTextColor(getResources().getColor(R.color.module_color_F28571));

            }
        });
        binding.viewtext8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.tvCreation.setTextColor(getResources().getColor(R.color.module_color_FFEBE6));
            }
        });
        binding.viewtext9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.tvCreation.setTextColor(getResources().getColor(R.color.module_color_FECECC));
            }
        });
        binding.viewtext10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.tvCreation.setTextColor(getResources().getColor(R.color.module_color_8AA3E1));
            }
        });
    }

    /**
     * image stays null until a gallery pick succeeds, and text stays null until the first edit.
     * After any edit, text is non-null even if the field is then cleared, so an empty caption
     * still passes the save check.
     */
    private String image;
    private String text;

    private void onClick() {
        binding.rlCreationBiaoqingBaocun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The snapshot and save run only inside this callback, so nothing is captured
                // unless GlobalCountUtil invokes it.
                GlobalCountUtil.incrementAndJump(Jm_creation_biaoqing.this, "激励视频", "插屏", new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        //进行截图操作
                        if (image != null && text != null) {
                            // Order matters: the picture is captured first and the caption
                            // background second, and mergeBitmaps paints the second over the
                            // first, so the caption layer covers the picture where they overlap.
                            Bitmap imageBitmap = getBitmapFromView(binding.ivJmcreationBiaoqingAdd);
                            Bitmap textBitmap = getBitmapFromView(binding.rlCreationtextbg);
                            Bitmap bitmap = mergeBitmaps(imageBitmap, textBitmap);
                            try {
                                // The merged bitmap goes out with a .jpg extension; null is passed
                                // as the third argument, and the IOException is caught just below.
                                DownBitmap.saveBitmap2File(mContext, bitmap, null, ".jpg");
                            } catch (IOException e) {
                                // A failed save is reported to the user.
                                e.printStackTrace();
                                showToast("保存失败");
                            }
                        } else {
                            // Shown when either the picture or the caption is still missing, and
                            // nothing is captured.
                            showToast("素材没有添加");
                        }
                        // Function0<Unit> requires a return value; the Java side hands back null.
                        return null;
                    }
                });

            }
        });
        // Leaves without saving; the chosen picture and text are not kept anywhere else.
        binding.rlCreationBiaoqingBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.etCreation.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reads the editor content rather than s and copies it both into the field the
                // save check uses and into the preview text view, so the two stay identical.
                text = binding.etCreation.getText().toString();
                binding.tvCreation.setText(text);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.ivJmcreationBiaoqingAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<String> permissions = new ArrayList<>();
                // Only READ_MEDIA_IMAGES is requested, and the gallery opens only from the grant
                // callback passed below.
                permissions.add(Manifest.permission.READ_MEDIA_IMAGES);
                JtXXPermissions.INSTANCE.requestPermission(Jm_creation_biaoqing.this, "", permissions, new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        // Every tap opens the gallery, so a chosen picture can be replaced.
                        addPhoto();
                        return null;
                    }
                });
            }
        });
    }

    /**
     * Opens a single-image gallery that uses a Glide engine for thumbnails. On a pick, it stores
     * the path and shows the picture in the same view the user tapped, which is also the view
     * captured on save.
     */
    private void addPhoto(){
        PictureSelector.create(mContext)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.Companion.createGlideEngine())
                .setMaxSelectNum(1)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // With the maximum selection set to 1, the result list is read at index 0.
                        // getRealPath gives a file path that Glide can load directly.
                        image = result.get(0).getRealPath();
                        Glide.with(mContext)
                                .load(image)
                                .into(binding.ivJmcreationBiaoqingAdd);
                    }

                    // Cancelling keeps the picture chosen before, if any.
                    @Override
                    public void onCancel() {

                    }
                });
    }

    /**
     * Redraws the view's current state into a new ARGB_8888 bitmap of its laid-out size. The view
     * must already be laid out, because Bitmap.createBitmap throws IllegalArgumentException for a
     * zero width or height.
     */
    private Bitmap getBitmapFromView(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        return bitmap;
    }

    /**
     * The canvas takes the larger width and the larger height. For a 300x300 picture and a 400x120
     * caption background, the result is 400x300. The caption layer fills rows 0–119 across all 400
     * columns, the picture shows in rows 120–299 of columns 0–299, and the area at x 300–399, y
     * 120–299 stays transparent because a new ARGB_8888 bitmap starts transparent.
     */
    private Bitmap mergeBitmaps(Bitmap bitmap1, Bitmap bitmap2) {
        int width = Math.max(bitmap1.getWidth(), bitmap2.getWidth());
        int height = Math.max(bitmap1.getHeight(), bitmap2.getHeight());

        Bitmap mergedBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(mergedBitmap);

        // 将bitmap1和bitmap2都绘制到左上角
        canvas.drawBitmap(bitmap1, 0, 0, null);
        // Drawn second so that it paints over bitmap1; swapping these two lines would put the
        // picture on top of the caption.
        canvas.drawBitmap(bitmap2, 0, 0, null);

        return mergedBitmap;
    }

    @Override
    protected int initBR() {
        return 0;
    }
}
