/*
 * Declares an empty Action interface, so implementing it requires no members.
 */
package com.branodor.sendegal.ui.routedetail.argeo.ar.models

interface Action {
}
