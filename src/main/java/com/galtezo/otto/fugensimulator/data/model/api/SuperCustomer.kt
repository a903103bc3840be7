/*
 * Declares an empty, stateless open class that other classes may extend.
 */
package com.galtezo.otto.fugensimulator.data.model.api

open class SuperCustomer()
