package unnamed;

public class Constants {
    public static final float UNIT_FLOAT = 1.0f;
    public static final int BUFFER_SIZE_SMALL = 8;
    public static final int BUFFER_SIZE_MEDIUM = 16;
    public static final int CODE_LIMIT = 101;
    public static final int HASH_MULTIPLIER = 31;
    public static final int PAIR_SIZE = 2;
    public static final long TIMEOUT_MILLIS = 1000000L;
    public static final float SCALE_FACTOR = 2.0f;

    public static final int ONE_VALUE = 1;
    public static final int TWO_VALUE = 2;
    public static final int FOUR_VALUE = 4;
    public static final int MAX_RETRIES = 100;
    public static final int MAX_ITEMS = 100;
    public static final int FLAG_ONE = 1;
    public static final int ZERO_VALUE = 0;

    public static final String ENCODED_TEXT_01 = StringDecoder.decode("", "");
    public static final String ENCODED_TEXT_02 = StringDecoder.decode("", "");
    public static final String ENCODED_TEXT_03 = StringDecoder.decode("", "");
    public static final String ENCODED_TEXT_04 = StringDecoder.decode("", "");
    public static final String ENCODED_TEXT_05 = StringDecoder.decode("", "");

    public static final String ENCODED_TEXT_06 = StringDecoder.decode("", "");
    public static final String ENCODED_TEXT_07 = StringDecoder.decode("", "");
    public static final String ENCODED_TEXT_08 = StringDecoder.decode("", "");
    public static final String ENCODED_TEXT_09 = StringDecoder.decode("", "");
    public static final String ENCODED_TEXT_10 = StringDecoder.decode("", "");
    public static final String ENCODED_TEXT_11 = StringDecoder.decode("", "");
    public static final String ENCODED_TEXT_12 = StringDecoder.decode("", "");
    public static final String ENCODED_TEXT_13 = StringDecoder.decode("", "");
    public static final String ENCODED_TEXT_14 = StringDecoder.decode("", "");
}
