/*
 * Gathers event codes as compile-time Int constants, which can be inlined or used in annotations;
 * no two constants share a value, and the codes sit in blocks from 1010 to 1042, 2000 to 2006, and
 * 2100.
 */
package events

object EventCodes {
    const val PURCHASE_CODE = 1010
    const val SCREEN_VIEW_CODE = 1011
    const val LEVEL_START_CODE = 1012
    const val LEVEL_END_CODE = 1013
    const val USER_PROPERTY_CODE = 1014
    const val AD_IMPRESSION_CODE = 1015
    const val ADD_TO_CART_CODE = 1020
    const val SIGN_UP_CODE = 1021
    const val LOGIN_CODE = 1022
    const val SHARE_CODE = 1023
    const val SEARCH_CODE = 1024
    const val ACTION_EXTRA_CODE = 1025
    const val CART_CODE = 1026
    const val CHECKOUT_CODE = 1030
    const val PAYMENT_CODE = 1031
    const val PUSH_OPEN_CODE = 1040
    const val PUSH_CLICK_CODE = 1041
    const val PUSH_DISMISS_CODE = 1042
    /**
     * A second block of codes begins here at 2000.
     */
    const val SESSION_START_CODE = 2000
    const val SESSION_END_CODE = 2001
    const val TUTORIAL_BEGIN_CODE = 2002
    const val TUTORIAL_END_CODE = 2003
    const val APP_OPEN_CODE = 2004
    const val APP_BACKGROUND_CODE = 2005
    const val APP_CRASH_CODE = 2006
    const val HEARTBEAT_CODE = 2100
}
