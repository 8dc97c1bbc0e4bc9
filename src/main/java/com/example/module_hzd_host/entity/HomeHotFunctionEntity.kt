package com.example.module_hzd_host.entity

import com.zaltabex.module_route.VideoEditRoute

/** A hot function of the home page: its title, its kind, and the video-edit action it opens. */
class HomeHotFunctionEntity(val title: String, val type: Int, val ACTION: VideoEditRoute.Action)
