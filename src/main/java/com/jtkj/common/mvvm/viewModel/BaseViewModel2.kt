/*
 * Empty ViewModel base, required for VM in BaseViewModelActivity2 and BaseViewModelFragment2.
 */
package com.jtkj.common.mvvm.viewModel

import androidx.lifecycle.ViewModel

open class BaseViewModel2 : ViewModel()
