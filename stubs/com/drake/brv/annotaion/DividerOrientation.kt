// Stand-in for drake BRV (not served by the registry): which way the divider lines run.
package com.drake.brv.annotaion

/**
 * Only two values; BRV also has GRID.
 */
enum class DividerOrientation { HORIZONTAL, VERTICAL }
