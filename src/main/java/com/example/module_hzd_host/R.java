package com.example.module_hzd_host;

public final class R {
  private R() {}

  public static final class drawable {
    public static int anim_run_load=0x7f08008d;

    public static int ic_ios_loading=0x7f0801cd;

    public static int shape_ios_bg=0x7f080449;

    private drawable() {}

  }

  public static final class id {
    public static int appbar_layout=0x7f09005f;

    public static int bannerContainer=0x7f090073;

    public static int btn_mosaic_x1=0x7f0900c9;

    public static int btn_mosaic_x2=0x7f0900ca;

    public static int btn_mosaic_x3=0x7f0900cb;

    public static int btn_rela=0x7f0900d7;

    public static int btn_res=0x7f0900d8;

    public static int cancel=0x7f0900f0;

    public static int categoryIndicator=0x7f0900f6;

    public static int clTag1=0x7f090109;

    public static int clZhiShi=0x7f09010a;

    public static int container=0x7f090121;

    public static int customs_tb_title=0x7f09013e;

    public static int doodle_container=0x7f090174;

    public static int errorTipsContainerView=0x7f0901a7;

    public static int errorTipsView=0x7f0901a8;

    public static int fengge=0x7f0901b7;

    public static int flowTag=0x7f0901d3;

    public static int iconcc=0x7f090201;

    public static int image_fzx=0x7f090207;

    public static int image_zhishi=0x7f09020d;

    public static int img_cpps=0x7f090211;

    public static int img_dsps=0x7f090212;

    public static int img_fzx=0x7f090214;

    public static int img_sgd=0x7f09021a;

    public static int indicator=0x7f090223;

    public static int informationFlowContainer=0x7f090226;

    public static int ivBack=0x7f090238;

    public static int ivBanner=0x7f090239;

    public static int ivBg=0x7f09023a;

    public static int ivClearAll=0x7f090242;

    public static int ivHead=0x7f090253;

    public static int ivIcon=0x7f090254;

    public static int ivPic=0x7f09025c;

    public static int ivPreview=0x7f090260;

    public static int ivQuXiao=0x7f090263;

    public static int ivSwitch=0x7f09026a;

    public static int ivTab1=0x7f09026b;

    public static int ivTab2=0x7f09026c;

    public static int ivTab3=0x7f09026d;

    public static int ivTab4=0x7f09026e;

    public static int ivTab5=0x7f09026f;

    public static int ivTab6=0x7f090270;

    public static int ivTitle=0x7f090271;

    public static int ivTopBg=0x7f090272;

    public static int ivXuanZhong=0x7f090275;

    public static int ivZhiShi=0x7f090276;

    public static int iv_back=0x7f090278;

    public static int iv_huazhuangtypeback=0x7f09027e;

    public static int iv_itemhuazhuangtype_icon=0x7f090282;

    public static int iv_richanback=0x7f090292;

    public static int iv_yt_res=0x7f090294;

    public static int ivxx=0x7f090295;

    public static int jz_video=0x7f090298;

    public static int linear_cpps=0x7f090568;

    public static int linear_dsps=0x7f090569;

    public static int linear_fzx=0x7f09056a;

    public static int linear_sgd=0x7f09056c;

    public static int lj_name=0x7f090573;

    public static int llRoot=0x7f090579;

    public static int ll_bottom=0x7f09057b;

    public static int ll_content=0x7f09057d;

    public static int magicIndicator=0x7f090593;

    public static int myGLSurfaceView=0x7f0905e0;

    public static int player=0x7f090642;

    public static int progressBar=0x7f090656;

    public static int recyclerView=0x7f090685;

    public static int return_tb=0x7f090693;

    public static int rlActionContainer=0x7f09069e;

    public static int rlTag=0x7f0906a0;

    public static int rl_top=0x7f0906b5;

    public static int rlcv_huazhuangtype=0x7f0906b8;

    public static int rlcv_richang=0x7f0906bb;

    public static int rv=0x7f0906cf;

    public static int rvList=0x7f0906d9;

    public static int rvList2=0x7f0906da;

    public static int rvList3=0x7f0906db;

    public static int rvList4=0x7f0906dc;

    public static int rvZhiShiList=0x7f0906df;

    public static int sc_content=0x7f0906ec;

    public static int seekBar=0x7f090701;

    public static int startCamera=0x7f090747;

    public static int tabLayout=0x7f09076d;

    public static int text_cpps=0x7f09078f;

    public static int text_dsps=0x7f090790;

    public static int text_fzx=0x7f090791;

    public static int text_sgd=0x7f090796;

    public static int text_timer=0x7f090798;

    public static int title=0x7f0907a8;

    public static int tvCount=0x7f0907f1;

    public static int tvMore=0x7f0907fd;

    public static int tvName=0x7f0907ff;

    public static int tvNum=0x7f090802;

    public static int tvTieZhi=0x7f090814;

    public static int tvTime=0x7f090815;

    public static int tvTitle=0x7f09081a;

    public static int tvTitle2=0x7f09081b;

    public static int tvTitle3=0x7f09081c;

    public static int tvType=0x7f09081e;

    public static int tvUse=0x7f09081f;

    public static int tvXiangCe=0x7f090824;

    public static int tv_huazhuangtype_title=0x7f090844;

    public static int tv_ios_loading_dialog_hint=0x7f090845;

    public static int tv_itemhuazhuangtype_number=0x7f090846;

    public static int tv_itemhuazhuangtype_title=0x7f090847;

    public static int tv_save=0x7f090851;

    public static int viewPager=0x7f090885;

    public static int web=0x7f0908ac;

    public static int xiutu=0x7f0908bf;

    private id() {}

  }

  public static final class layout {
    public static int activity_camera=0x7f0c0021;

    public static int activity_hp_video_play=0x7f0c0028;

    public static int activity_huazhuangtype_layout=0x7f0c0029;

    public static int activity_more_video_page=0x7f0c002d;

    public static int activity_mosaic=0x7f0c002e;

    public static int activity_other_makeup=0x7f0c002f;

    public static int activity_richang_layout=0x7f0c0036;

    public static int activity_video=0x7f0c0037;

    public static int activity_web=0x7f0c0038;

    public static int camear_pop=0x7f0c004c;

    public static int camera_pop=0x7f0c004d;

    public static int dialog_loading=0x7f0c0071;

    public static int fragment_camears=0x7f0c009a;

    public static int fragment_camera_homepage=0x7f0c009b;

    public static int fragment_camera_secondpage=0x7f0c009c;

    public static int fragment_camera_thirdpage=0x7f0c009d;

    public static int fragment_filter_list=0x7f0c00a6;

    public static int fragment_photo_lj_dialog=0x7f0c00ab;

    public static int item_camera_style1=0x7f0c00c7;

    public static int item_camera_style2=0x7f0c00c8;

    public static int item_camera_style3=0x7f0c00c9;

    public static int item_clothes_style7=0x7f0c00ca;

    public static int item_filter=0x7f0c00cb;

    public static int item_huazhuangtype_layout=0x7f0c00cf;

    public static int item_makeup_style1=0x7f0c00d1;

    public static int item_makeup_style3=0x7f0c00d2;

    public static int item_makeup_style4=0x7f0c00d3;

    public static int item_photo_lj=0x7f0c00d7;

    public static int zhishi_item=0x7f0c0261;

    private layout() {}

  }

  public static final class mipmap {
    public static int a_bm_1=0x7f0f0000;

    public static int a_bm_10=0x7f0f0001;

    public static int a_bm_11=0x7f0f0002;

    public static int a_bm_14=0x7f0f0003;

    public static int a_bm_15=0x7f0f0004;

    public static int a_bm_16=0x7f0f0005;

    public static int a_bm_17=0x7f0f0006;

    public static int a_bm_18=0x7f0f0007;

    public static int a_bm_19=0x7f0f0008;

    public static int a_bm_2=0x7f0f0009;

    public static int a_bm_21=0x7f0f000a;

    public static int a_bm_22=0x7f0f000b;

    public static int a_bm_23=0x7f0f000c;

    public static int a_bm_24=0x7f0f000d;

    public static int a_bm_25=0x7f0f000e;

    public static int a_bm_26=0x7f0f000f;

    public static int a_bm_27=0x7f0f0010;

    public static int a_bm_28=0x7f0f0011;

    public static int a_bm_3=0x7f0f0012;

    public static int a_bm_4=0x7f0f0013;

    public static int a_bm_5=0x7f0f0014;

    public static int a_bm_6=0x7f0f0015;

    public static int a_bm_7=0x7f0f0016;

    public static int a_bm_8=0x7f0f0017;

    public static int a_bm_bg1=0x7f0f0018;

    public static int a_bm_bg2=0x7f0f0019;

    public static int a_bq_21=0x7f0f001a;

    public static int a_camera_bg_1=0x7f0f001b;

    public static int a_camera_lj=0x7f0f001c;

    public static int a_camera_menu=0x7f0f001d;

    public static int a_camera_zhuang=0x7f0f001e;

    public static int a_gj_1=0x7f0f0035;

    public static int a_gj_10=0x7f0f0036;

    public static int a_gj_11=0x7f0f0037;

    public static int a_gj_12=0x7f0f0038;

    public static int a_gj_13=0x7f0f0039;

    public static int a_gj_14=0x7f0f003a;

    public static int a_gj_16=0x7f0f003b;

    public static int a_gj_2=0x7f0f003c;

    public static int a_gj_3=0x7f0f003d;

    public static int a_gj_4=0x7f0f003e;

    public static int a_gj_5=0x7f0f003f;

    public static int a_gj_6=0x7f0f0040;

    public static int a_gj_7=0x7f0f0041;

    public static int a_gj_8=0x7f0f0042;

    public static int a_gj_9=0x7f0f0043;

    public static int a_gj_bg1=0x7f0f0044;

    public static int a_hz_14=0x7f0f0059;

    public static int a_hz_17=0x7f0f005a;

    public static int a_hz_18=0x7f0f005b;

    public static int a_hz_cltj_bg1=0x7f0f005c;

    public static int a_hz_hzjy_bg1=0x7f0f005d;

    public static int a_hz_qtzr_bg1=0x7f0f005e;

    public static int a_hz_zr_10=0x7f0f005f;

    public static int a_hz_zr_11=0x7f0f0060;

    public static int a_hz_zr_2=0x7f0f0061;

    public static int a_hz_zr_3=0x7f0f0062;

    public static int a_hz_zr_4=0x7f0f0063;

    public static int a_hz_zr_5=0x7f0f0064;

    public static int a_hz_zr_6=0x7f0f0065;

    public static int a_hz_zr_7=0x7f0f0066;

    public static int a_hz_zr_8=0x7f0f0067;

    public static int a_hz_zr_9=0x7f0f0068;

    public static int a_jiaocheng_ban_10=0x7f0f0069;

    public static int a_jiaocheng_ban_11=0x7f0f006a;

    public static int a_jiaocheng_ban_4=0x7f0f006b;

    public static int a_jiaocheng_ban_5=0x7f0f006c;

    public static int a_jiaocheng_ban_6=0x7f0f006d;

    public static int a_jiaocheng_ban_7=0x7f0f006e;

    public static int a_jiaocheng_ban_8_1=0x7f0f006f;

    public static int a_jiaocheng_ban_9=0x7f0f0070;

    public static int a_lcgl_ban_1=0x7f0f0082;

    public static int a_shouye_ban_11=0x7f0f00b1;

    public static int a_shouye_ban_9=0x7f0f00b4;

    public static int a_shouye_ban_mh=0x7f0f00b5;

    public static int a_sy_1=0x7f0f00b6;

    public static int a_sy_10=0x7f0f00b7;

    public static int a_sy_12=0x7f0f00b8;

    public static int a_sy_13=0x7f0f00b9;

    public static int a_sy_14=0x7f0f00ba;

    public static int a_sy_2=0x7f0f00bb;

    public static int a_sy_4=0x7f0f00bc;

    public static int a_sy_5=0x7f0f00bd;

    public static int a_sy_6=0x7f0f00be;

    public static int a_sy_7=0x7f0f00bf;

    public static int a_sy_8=0x7f0f00c0;

    public static int a_sy_9=0x7f0f00c1;

    public static int a_sy_9_1=0x7f0f00c2;

    public static int a_sy_bg1=0x7f0f00c3;

    public static int a_tx_13=0x7f0f00c4;

    public static int a_zipai_ban_1=0x7f0f00c8;

    public static int a_zipaizishi2_ban_1=0x7f0f00c9;

    public static int a_zipaizishi3_ban_1=0x7f0f00ca;

    public static int a_zipaizishi4_ban_1=0x7f0f00cb;

    public static int a_zipaizishi5_ban_1=0x7f0f00cc;

    public static int a_zipaizishi6_ban_1=0x7f0f00cd;

    public static int a_zipaizishi7_ban_1=0x7f0f00ce;

    public static int a_zipaizishi8_ban_1=0x7f0f00cf;

    public static int a_zipaizishi9_ban_1=0x7f0f00d0;

    public static int a_zipaizishi_ban_18=0x7f0f00d1;

    public static int a_zipaizishi_ban_5=0x7f0f00d2;

    public static int a_zipaizishi_ban_6=0x7f0f00d3;

    public static int a_zipaizishi_ban_7=0x7f0f00d4;

    public static int a_zipaizishi_ban_8=0x7f0f00d5;

    public static int ic_fanhui=0x7f0f0164;

    public static int img1=0x7f0f0236;

    public static int img11=0x7f0f0238;

    public static int img12=0x7f0f0239;

    public static int img13=0x7f0f023a;

    public static int img14=0x7f0f023b;

    public static int img15=0x7f0f023c;

    public static int img16=0x7f0f023d;

    public static int img2=0x7f0f023e;

    public static int img21=0x7f0f023f;

    public static int img22=0x7f0f0240;

    public static int img23=0x7f0f0241;

    public static int img24=0x7f0f0242;

    public static int img25=0x7f0f0243;

    public static int img26=0x7f0f0244;

    public static int img3=0x7f0f0245;

    public static int img4=0x7f0f0246;

    public static int img5=0x7f0f0247;

    public static int img6=0x7f0f0248;

    private mipmap() {}

  }

  public static final class style {
    public static int MyTabText=0x7f13016f;

    private style() {}

  }

}
