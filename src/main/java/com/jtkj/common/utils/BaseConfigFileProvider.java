package com.jtkj.common.utils;

import androidx.core.content.FileProvider;

/**
 * The app's FileProvider, declared in the manifest with the "&lt;package&gt;.fileProvider" authority.
 */
public class BaseConfigFileProvider extends FileProvider {
}
