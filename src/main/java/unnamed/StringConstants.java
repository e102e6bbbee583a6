package unnamed;

/**
 * 字符串常量
 *
 */
public interface StringConstants {
    String sharedConstant01 = StringDecoder.decode("", "");
    String sharedConstant02 = StringDecoder.decode("", "");
    String sharedConstant03 = StringDecoder.decode("", "");
    String sharedConstant04 = StringDecoder.decode("", "");
    String sharedConstant05 = StringDecoder.decode("", "");
    String sharedConstant06 = StringDecoder.decode("", "");
    String sharedConstant07 = StringDecoder.decode("", "");
    String sharedConstant08 = StringDecoder.decode("", "");
    String sharedConstant09 = StringDecoder.decode("", "");
    String sharedConstant10 = StringDecoder.decode("", "");
    String sharedConstant11 = StringDecoder.decode("", "");
    String sharedConstant12 = StringDecoder.decode("", "");
    String sharedConstant13 = StringDecoder.decode("", "");
    String sharedConstant14 = StringDecoder.decode("", "");
    String sharedConstant15 = StringDecoder.decode("", "");
    String sharedConstant16 = StringDecoder.decode("", "");
    String sharedConstant17 = StringDecoder.decode("", "");
    String sharedConstant18 = StringDecoder.decode("", "");
    String sharedConstant19 = StringDecoder.decode("", "");
    String sharedConstant20 = StringDecoder.decode("", "");
    String sharedConstant21 = StringDecoder.decode("", "");
    String sharedConstant22 = StringDecoder.decode("", "");
    String sharedConstant23 = StringDecoder.decode("", "");
    String sharedConstant24 = StringDecoder.decode("", "");
    String sharedConstant25 = StringDecoder.decode("", "");
    String sharedConstant26 = StringDecoder.decode("", "");
    String sharedConstant27 = StringDecoder.decode("", "");
    String sharedConstant28 = StringDecoder.decode("", "");
    String sharedConstant29 = StringDecoder.decode("", "");
    String sharedConstant30 = StringDecoder.decode("", "");
    String sharedConstant31 = StringDecoder.decode("", "");
    String sharedConstant32 = StringDecoder.decode("", "");
    String sharedConstant33 = StringDecoder.decode("", "");
    String sharedConstant34 = StringDecoder.decode("", "");
    String sharedConstant35 = StringDecoder.decode("", "");
    String sharedConstant36 = StringDecoder.decode("", "");
    String sharedConstant37 = StringDecoder.decode("", "");
    String sharedConstant38 = StringDecoder.decode("", "");
    String sharedConstant39 = StringDecoder.decode("", "");
    String sharedConstant40 = StringDecoder.decode("", "");
    String sharedConstant41 = StringDecoder.decode("", "");
    String sharedConstant42 = StringDecoder.decode("", "");
    String sharedConstant43 = StringDecoder.decode("", "");
    String sharedConstant44 = StringDecoder.decode("", "");
    String sharedConstant45 = StringDecoder.decode("", "");
    String sharedConstant46 = StringDecoder.decode("", "");
    String sharedConstant47 = StringDecoder.decode("", "");
    String sharedConstant48 = StringDecoder.decode("", "");
    String sharedConstant49 = StringDecoder.decode("", "");
    String sharedConstant50 = StringDecoder.decode("", "");
    String sharedConstant51 = StringDecoder.decode("", "");
    String sharedConstant52 = StringDecoder.decode("", "");
    String sharedConstant53 = StringDecoder.decode("", "");
    String sharedConstant54 = StringDecoder.decode("", "");
    String sharedConstant55 = StringDecoder.decode("", "");
    String sharedConstant56 = StringDecoder.decode("", "");
    String sharedConstant57 = StringDecoder.decode("", "");
    String sharedConstant58 = StringDecoder.decode("", "");
}
