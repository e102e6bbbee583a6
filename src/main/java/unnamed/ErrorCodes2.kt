/*
 * Collects error codes as string constants, so they can only be compared with string codes.
 * errorCode10002 and errorCode10002Alt hold the same value.
 */
package unnamed

object ErrorCodes2 {


    const val errorCode10002 = "10002"

    const val errorCode10004 = "10004"

    const val errorCode10005 = "10005"

    const val errorCode40003 = "40003"

    const val errorCode10006 = "10006"

    const val errorCode10002Alt = "10002"

    const val errorCode501 = "501"

    const val errorCode99995 = "99995"

    const val errorCode40002 = "40002"

    const val errorCode40001 = "40001"

    const val errorCode10003 = "10003"

}
