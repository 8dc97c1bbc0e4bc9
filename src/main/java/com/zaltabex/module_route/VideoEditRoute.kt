/*
 * Names the video-editing tools a route can open, as an enum nested in a holder object.
 */
package com.zaltabex.module_route

object VideoEditRoute {
    /** The video-edit tools a route can open. */
    enum class Action {
        SHORT_TEXIAO_VIDEO, TOOL_VIDEO_FILTER, SHORT_MV_VIDEO, TOOL_VIDEO_COMPRESS, TOOL_VIDEO_CROP,
        TOOL_VIDEO_SUBTITLE, TOOL_VIDEO_DAOFANG, TOOL_VIDEO_SPEED, TOOL_VIDEO_COVER
    }
}
