package com.galtezo.otto.fugensimulator.core.ui

import androidx.lifecycle.LifecycleObserver

/** The view model of an activity, which follows the activity's lifecycle. */
abstract class BaseActivityViewModel : BaseViewModel(), LifecycleObserver
