/*
 * JSON helpers: a lookup that yields null for absent or JSON-null keys, and a character-level
 * pretty printer. The printer breaks lines after brackets, braces and commas and indents with
 * tabs, leaving those characters inside quoted strings untouched.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonUtils {
    public static String optStringOrNull(JSONObject jsonObject, String key) throws JSONException {
        // has is false for a missing key and isNull is true for an explicit null, so both are
        // needed before getString.
        if (jsonObject.has(key) && !jsonObject.isNull(key)) {
            return jsonObject.getString(key);
        }
        return null;
    }

    /**
     * Example: {"a":[1,2]} becomes the lines {, tab "a":[, two tabs 1, then two tabs 2, tab ], and
     * }. Existing whitespace is copied through, so already formatted input gains extra line
     * breaks.
     */
    public static String formatJson(String jsonStr) {
        try {
            //格式化后的字符串
            StringBuilder sbJson = new StringBuilder();
            //缩进层级
            int number = 0;
            //当前字符
            char key = 0;
            //前一个字符
            char before = 0;
            //布尔类型 false表示没有遇到双引号，true表示遇到了双引号
            boolean isOpened = false;

            if (jsonStr == null || "".equals(jsonStr)) {
                return "";
            }

            // 遍历输出每一个字符
            for (int i = 0; i < jsonStr.length(); i++) {
                //获取当前字符
                key = jsonStr.charAt(i);
                if (key == '[') {
                    // 遇到左中括号"["时输出[，然后换行，缩进，
                    sbJson.append(key);
                    if (!isOpened) {
                        sbJson.append('\n');
                        // 右缩进
                        number++;
                        appendIndent(sbJson, number);
                    }
                } else if (key == ']') {
                    // 遇到"]"，换行，缩进，然后输出"］"
                    if (!isOpened) {
                        sbJson.append('\n');
                        // Closers lower the depth before indenting; with unbalanced input it can
                        // go below zero, and appendIndent then writes no tabs.
                        number--;
                        appendIndent(sbJson, number);
                    }
                    sbJson.append(key);
                } else if (key == ',') {
                    // 遇到","时输出","，然后换行并缩进
                    sbJson.append(key);
                    if (before != '\\' && !isOpened) {
                        sbJson.append('\n');
                        appendIndent(sbJson, number);
                    }
                } else if (key == '{') {
                    //遇到左大括号"{"时输出{，然后换行并缩进
                    sbJson.append(key);
                    if (!isOpened) {
                        sbJson.append('\n');
                        number++;
                        appendIndent(sbJson, number);
                    }
                } else if (key == '}') {
                    //遇到"}"，换行，缩进，然后输出"｝"
                    if (!isOpened) {
                        sbJson.append('\n');
                        number--;
                        appendIndent(sbJson, number);
                    }
                    sbJson.append(key);
                } else if (key == '"') {
                    //后双引号不是转义
                    if (before != '\\') {
                        // Only a quote not preceded by a backslash toggles the in-string flag, so
                        // an escaped quote inside a value keeps it open.
                        isOpened = !isOpened;
                    }
                    sbJson.append(key);
                } else {
                    sbJson.append(key);
                }
                before = key;
            }
            return sbJson.toString();
        } catch (Exception e) {
        }
        // Reached only when formatting throws, giving the same empty string as null or empty
        // input.
        return "";
    }

    public static void appendIndent(StringBuilder appendByte, int number) {
        try {
            for (int i = 0; i < number; i++) {
                appendByte.append('\t');
            }
        } catch (Exception e) {
        }
    }
}
