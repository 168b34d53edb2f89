/*
 * Tests two things: the Casper activity navigation comes from the shared service locator, and
 * CasperConfig.build returns a new config that keeps the same host, extensions map and HTTP
 * delegate.
 */
package com.didi.casper.core.activity;

import static org.junit.Assert.*;

import com.didi.casper.core.service.CAServiceLocator;
import com.lorretro.libdynamic.casper.init.CasperConfig;
import com.lorretro.libdynamic.net.DynamicNet;
import java.util.HashMap;
import java.util.Map;
import org.junit.After;
import org.junit.Test;

public class CasperTest {
  /**
   * The locator map is static and shared between tests, so it is cleared after each one; otherwise
   * a handler put here would make the first assertNull in a later test fail.
   */
  @After public void clear() { CAServiceLocator.Services.clear(); }

  @Test public void navigationComesFromTheLocator() {
    assertNull(CasperActivityNavigationKt.getCasperActivityNavigation());
    CACasperActivityNavigationHandlerProtocol handler = new CACasperActivityNavigationHandlerProtocol() {};
    CAServiceLocator.Services.put(CACasperActivityNavigationHandlerProtocol.class, handler);
    assertSame(handler, CasperActivityNavigationKt.getCasperActivityNavigation());
  }

  @Test public void buildCopiesTheConfig() {
    Map<String, Object> ext = new HashMap<>();
    DynamicNet.CasperHttpDelegate delegate = new DynamicNet.CasperHttpDelegate() {};
    CasperConfig config = new CasperConfig("http://127.0.0.1:8123", ext, delegate);
    CasperConfig copy = config.build();
    // build returns a different object, but the asserts below show it holds the very same map and
    // delegate instances, not copies.
    assertNotSame(config, copy);
    assertEquals("http://127.0.0.1:8123", copy.getCasperHost());
    assertSame(ext, copy.getCasperFeedExtensions());
    assertSame(delegate, copy.getCasperHttpDelegate());
  }
}
