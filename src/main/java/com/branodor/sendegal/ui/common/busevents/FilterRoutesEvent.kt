/*
 * Carries route filters to subscribers; the value may be null.
 */
package com.branodor.sendegal.ui.common.busevents

import com.branodor.sendegal.ui.filters.models.FilterRoutes

class FilterRoutesEvent(val filterRoutes: FilterRoutes?)
