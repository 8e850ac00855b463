/*
 * Declares a view model that adds no state or behaviour to BaseViewModel.
 */
package com.branodor.sendegal.ui.survey

import com.branodor.sendegal.ui.base.BaseViewModel

class SurveyMainViewModel : BaseViewModel()
