package unnamed;

import androidx.annotation.Nullable;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * 对 {@link XmlPullParser} 的帮助类。
 */
public final class XmlPullUtils {

  /**
   * 去掉 Tag 名或者属性名的命名空间别名前缀，比如 "media:Content" 则规范化为 "Content" 。
   *
   * @param tagName Tag 名或者属性名
   * @return 规范化后的属性名
   */
  public static String removeNamespacePrefix(String tagName) {
    // Only the first colon counts: "media:Content" gives "Content", "a:b:c" gives "b:c", and a
    // name with no colon is returned unchanged.
    int index = tagName.indexOf(':');
    if (index != -1) {
      tagName = tagName.substring(index + 1);
    }
    return tagName;
  }

  /**
   * 从 Tag 中获取属性值。
   *
   * @param tag Tag 标签对象
   * @param attrName 要查找的属性名称
   * @return 如果成功找到对应属性，则返回其值，否则为 {@code null}
   */
  @Nullable
  public static String getAttributeValue(XmlPullParser tag, String attrName) {
    int count = tag.getAttributeCount();
    for (int i = 0; i < count; i++) {
      String name = tag.getAttributeName(i);
      // Exact match that includes any prefix. The first matching attribute wins.
      if (name.equals(attrName)) {
        return tag.getAttributeValue(i);
      }
    }
    return null;

  }

  /**
   * 忽略命名空间前缀，从 Tag 中获取属性值。
   *
   * <p>该方法将属性名的命名空间前缀去掉，然后配对，再获取属性值。
   *
   * @param tag Tag 标签对象。
   * @param attrName 要查找的属性名。
   * @return 如果成功找到对应属性，则返回其值，否则为 {@code null}
   */
  @Nullable
  public static String getAttributeValueIgnoringPrefix(XmlPullParser tag, String attrName) {
    int count = tag.getAttributeCount();
    for (int i = 0; i < count; i++) {
      // Only the attribute's prefix is removed, so attrName should be passed without one.
      String name = removeNamespacePrefix(tag.getAttributeName(i));
      if (name.equals(attrName)) {
        return tag.getAttributeValue(i);
      }
    }
    return null;
  }

  /**
   * 判断是否是一个 START_TAG 标签，并且是特定的名称。
   *
   * @param tag Tag 标签对象。
   * @param tagName Tag 名称。
   * @return 如果成功找到对应 Tag，则返回 true，否则为 false。
   */
  public static boolean isStartTagNamed(XmlPullParser tag, String tagName)
      throws XmlPullParserException {
    // && ensures getName() is read only when the event is START_TAG.
    return isStartTag(tag) && tag.getName().equals(tagName);
  }

  /**
   * 判断是否是一个 START_TAG 标签，并且是特定的名称(该名称已经去除命名空间的别名前缀)。
   *
   * @param tag Tag 标签对象。
   * @param tagName Tag 名称。
   * @return 如果成功找到对应 Tag，则返回 true，否则为 false。
   */
  public static boolean isStartTagNamedIgnoringPrefix(XmlPullParser tag, String tagName)
      throws XmlPullParserException {
    return isStartTag(tag) && removeNamespacePrefix(tag.getName()).equals(tagName);
  }

  /**
   * 判断是否是一个 END_TAG 标签。
   *
   * @param tag Tag 标签对象。
   * @return 如果成功找到对应 Tag，则返回 true，否则为 false。
   */
  public static boolean isEndTag(XmlPullParser tag) throws XmlPullParserException {
    return tag.getEventType() == XmlPullParser.END_TAG;
  }

  /**
   * 判断是否是一个 END_TAG 标签，并且是特定的名称。
   *
   * @param tag Tag 标签对象。
   * @param tagName Tag 名称。
   * @return 如果成功找到对应 Tag，则返回 true，否则为 false。
   */
  public static boolean isEndTagNamed(XmlPullParser tag, String tagName)
      throws XmlPullParserException {
    // getName() is read only when the event is END_TAG.
    return isEndTag(tag) && tag.getName().equals(tagName);
  }

  /**
   * 判断是否是一个 START_TAG 标签。
   *
   * @param tag Tag 标签对象。
   * @return 如果成功找到对应 Tag，则返回 true，否则为 false。
   */
  public static boolean isStartTag(XmlPullParser tag) throws XmlPullParserException {
    return tag.getEventType() ==  XmlPullParser.START_TAG;
  }
}
