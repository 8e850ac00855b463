package com.branodor.sendegal

import dagger.hilt.android.HiltAndroidApp

/**
 * The application: its Hilt base builds the singleton component and injects it in onCreate.
 */
@HiltAndroidApp
class Sendegal : Hilt_Sendegal()
