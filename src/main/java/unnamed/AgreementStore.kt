package unnamed

import android.content.Context

/**
 * Keeps the record of the user's consent to the privacy policy and user agreement; an empty
 * record means the user has not agreed yet, and startup then only pre-initialises the SDKs.
 */
object AgreementStore {
    /**
     * Consent records already stored are read back only under this same key.
     */
    private const val KEY_AGREED_RECORD = "agreement_agreed_record"
    /**
     * The privacy text is read from this asset name.
     */
    private const val PRIVACY_FILE = "privacy_policy.txt"

    @JvmStatic
    fun getAgreedRecord(): String = PreferenceHelper.getString(KEY_AGREED_RECORD)

    @JvmStatic
    fun saveAgreedRecord(record: String) = PreferenceHelper.putString(KEY_AGREED_RECORD, record)

    /** The privacy policy text shipped in the app's assets, or "" when there is none. */
    @JvmStatic
    fun getPrivacyContent(context: Context): String = try {
        // Any failure opening or reading the asset gives "", so a missing file and a read error
        // look the same.
        context.assets.open(PRIVACY_FILE).bufferedReader().use { it.readText() }
    } catch (e: Exception) {
        ""
    }
}
