// Stand-in for drake StateLayout (not served by the registry): the states a StateLayout shows.
package com.drake.statelayout

/**
 * Only LOADING; StateLayout also has EMPTY, ERROR and CONTENT.
 */
enum class Status { LOADING }
