/*
 * Defines three top-level mutable lists. Two pair a mipmap resource id with a Chinese label, and
 * one holds HomeHotFunctionEntity items that each carry a VideoEditRoute action.
 */
package com.example.module_hzd_host.data

import com.example.module_hzd_host.R
import com.example.module_hzd_host.entity.HomeHotFunctionEntity
import com.zaltabex.module_route.VideoEditRoute

/**
 * Order in the list is the order of the pairs. Because the list is a mutable top-level value, any
 * change to it is seen by every reader in the process.
 */
val toolist = mutableListOf(
    R.mipmap.a_gj_3 to "漫画脸",
    R.mipmap.a_gj_4 to "动图制作",
    R.mipmap.a_gj_5 to "相框",
    R.mipmap.a_gj_6 to "水印覆盖",
    R.mipmap.a_gj_7 to "MV制作",
    R.mipmap.a_gj_8 to "字幕贴纸",
    R.mipmap.a_gj_9 to "封面制作",
    R.mipmap.a_gj_10 to "视频滤镜",
)
/**
 * Resource numbers run out of order (5, 2, 7, 3), so the list order sets the sequence, not the
 * resource name.
 */
val zrlist = mutableListOf(
    R.mipmap.a_bm_5 to "日常妆容",
    R.mipmap.a_bm_2 to "韩系妆容",
    R.mipmap.a_bm_7 to "日系妆容",
    R.mipmap.a_bm_3 to "欧美妆容",
)


/**
 * Every entry uses type 1, so entries differ only by label and ACTION.
 */
val homeHotFunctionEntityList= mutableListOf(
    HomeHotFunctionEntity("特效",type =1,ACTION = VideoEditRoute.Action.SHORT_TEXIAO_VIDEO),
    HomeHotFunctionEntity("滤镜",type =1,ACTION = VideoEditRoute.Action.TOOL_VIDEO_FILTER),
    HomeHotFunctionEntity("MV",type =1,ACTION = VideoEditRoute.Action.SHORT_MV_VIDEO),
    HomeHotFunctionEntity("视频压缩",type =1,ACTION = VideoEditRoute.Action.TOOL_VIDEO_COMPRESS),
    HomeHotFunctionEntity("视频截取",type =1,ACTION = VideoEditRoute.Action.TOOL_VIDEO_CROP),
    HomeHotFunctionEntity("字幕",type =1,ACTION = VideoEditRoute.Action.TOOL_VIDEO_SUBTITLE),
    HomeHotFunctionEntity("倒放",type =1,ACTION = VideoEditRoute.Action.TOOL_VIDEO_DAOFANG),
    HomeHotFunctionEntity("变速",type =1,ACTION = VideoEditRoute.Action.TOOL_VIDEO_SPEED),
    HomeHotFunctionEntity("封面",type =1,ACTION = VideoEditRoute.Action.TOOL_VIDEO_COVER),
)
