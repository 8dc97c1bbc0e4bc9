/*
 * Declares a view model with no state or methods of its own.
 */
package com.zaltabex.lutfilter.activity

import androidx.lifecycle.ViewModel

class PictureEditorViewModel : ViewModel()
