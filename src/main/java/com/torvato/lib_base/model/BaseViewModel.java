/*
 * Lets this module's view models extend the shared base, adding nothing.
 */
package com.torvato.lib_base.model;

public class BaseViewModel extends com.jtkj.common.viewModel.BaseViewModel {
}
