package com.peltelin.driver.home.main

import androidx.fragment.app.FragmentActivity

/**
 * 首页
 */
class MainActivity : FragmentActivity()
