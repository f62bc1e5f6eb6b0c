package com.b.w.mobile.ui.core

// Moved here from DialogFactory.kt, which still waits in pending/, so that the screens that only read the app key build.

import app.analytics.AnalyticsCore
import app.risk.ConsentChecker

// 以下方法均先确保初始化，再返回当前配置 key
fun getAppVariant(): String? { AnalyticsCore.getInstance().start(); return ConsentChecker.currentKey() }
fun getAppTag(): String? { AnalyticsCore.getInstance().start(); return ConsentChecker.currentKey() }

fun getAppKey(): String? { AnalyticsCore.getInstance().start(); return ConsentChecker.currentKey() }

fun getAppBrand(): String? { AnalyticsCore.getInstance().start(); return ConsentChecker.currentKey() }
fun getAppLabel(): String? { AnalyticsCore.getInstance().start(); return ConsentChecker.currentKey() }
fun getAppGroup(): String? { AnalyticsCore.getInstance().start(); return ConsentChecker.currentKey() }
fun getAppRegion(): String? { AnalyticsCore.getInstance().start(); return ConsentChecker.currentKey() }
fun getAppFlavor(): String? { AnalyticsCore.getInstance().start(); return ConsentChecker.currentKey() }

fun getAppMode(): String? { AnalyticsCore.getInstance().start(); return ConsentChecker.currentKey() }
fun getAppSlot(): String? { AnalyticsCore.getInstance().start(); return ConsentChecker.currentKey() }
