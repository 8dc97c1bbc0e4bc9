/*
 * Empty ViewModel base, required for VM in the data-binding base screens.
 */
package com.jtkj.common.viewModel;

import androidx.lifecycle.ViewModel;

public class BaseViewModel extends ViewModel {
}
