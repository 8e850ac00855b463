/*
 * Gives data sources the SafeApiCall wrappers by inheriting the interface's default methods.
 */
package com.branodor.sendegal.data.base

abstract class BaseDataSource : SafeApiCall
