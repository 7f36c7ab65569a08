package com.zaldenex.kantian.mvvm

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * 全局的ViewModel
 */
class AppViewModel : BaseViewModel()
