/*
 * Fetches the navigation handler from the service locator by its protocol class, giving null if
 * the stored value is null or not of that type.
 */
package com.didi.casper.core.activity

import com.didi.casper.core.service.CAServiceLocator

fun getCasperActivityNavigation(): CACasperActivityNavigationHandlerProtocol? {
    return CAServiceLocator.Services[CACasperActivityNavigationHandlerProtocol::class.java] as? CACasperActivityNavigationHandlerProtocol
}
