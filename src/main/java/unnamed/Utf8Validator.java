package unnamed;

public final class Utf8Validator {
    public static int partialIsValidUtf8(int state, byte[] data, int index, int limit) {
        if (state != 0) {
            if (index >= limit) {
                return state;
            } else {
                byte state1 = (byte) state;
                if (state1 < -32) {
                    if (state1 < -62 || data[index++] > -65) {
                        return -1;
                    }
                } else if (state1 < -16) {
                    byte byte2 = (byte) ~(state >> 8);
                    if (byte2 == 0) {
                        byte2 = data[index++];
                        if (index >= limit) {
                            return incompleteState2(state1, byte2);
                        }
                    }

                    if (byte2 > -65 || (state1 == -32 && byte2 < -96) || (state1 == -19 && byte2 >= -96) || data[index++] > -65) {
                        return -1;
                    }
                } else {
                    int byte2 = (byte) ~(state >> 8);
                    byte byte3 = 0;
                    if (byte2 == 0) {
                        byte2 = data[index++];
                        if (index >= limit) {
                            return incompleteState2(state1, byte2);
                        }
                    } else {
                        byte3 = (byte) (state >> 16);
                    }

                    if (byte3 == 0) {
                        byte3 = data[index++];
                        if (index >= limit) {
                            return incompleteState3(state1, byte2, byte3);
                        }
                    }

                    if (byte2 > -65 || (state1 << 28) + (byte2 + 112) >> 30 != 0 || byte3 > -65 || data[index++] > -65) {
                        return -1;
                    }
                }

                return validateFromIndex(data, index, limit);
            }
        } else {
            return validateFromIndex(data, index, limit);
        }
    }

    public static int validateFromIndex(byte[] data, int index, int limit) {
        while (index < limit && data[index] >= 0) {
            ++index;
        }

        return index >= limit ? 0 : validateMultiByte(data, index, limit);
    }

    public static int validateMultiByte(byte[] data, int index, int limit) {
        while (index < limit) {
            int octet = data[index++];
            if (octet < 0) {
                int next;
                int byte2;
                if (octet < -32) {
                    if (index >= limit) {
                        return octet;
                    }

                    if (octet < -62 || data[index++] > -65) {
                        return -1;
                    }
                } else if (octet < -16) {
                    if (index >= limit - 1) {
                        return validateTail(data, index, limit);
                    }

                    next = data[index++];
                    if (next > -65 || (octet == -32 && next < -96) || (octet == -19 && next >= -96) || data[index++] > -65) {
                        return -1;
                    }
                } else {
                    if (index >= limit - 2) {
                        return validateTail(data, index, limit);
                    }

                    byte b = data[index++];
                    if (b > -65 || (octet << 28) + (b + 112) >> 30 != 0 || data[index++] > -65) {
                        return -1;
                    }

                    byte2 = index + 1;
                    if (data[index] > -65) {
                        return -1;
                    }

                    index = byte2;
                }
            }
        }

        return 0;
    }

    public static int validateTail(byte[] data, int index, int limit) {
        byte first = data[index - 1];
        int remaining = limit - index;
        switch (remaining) {
            case 0:
                return incompleteState1(first);
            case 1:
                return incompleteState2(first, data[index]);
            case 2:
                return incompleteState3(first, data[index], data[index + 1]);
            default:
                throw new AssertionError();
        }
    }

    public static int incompleteState1(int byte1) {
        return byte1 > -12 ? -1 : byte1;
    }

    public static int incompleteState3(int byte1, int byte2, int byte3) {
        return byte1 <= -12 && byte2 <= -65 && byte3 <= -65 ? byte1 ^ (byte2 << 8) ^ (byte3 << 16) : -1;
    }

    public static int incompleteState2(int byte1, int byte2) {
        return byte1 <= -12 && byte2 <= -65 ? byte1 ^ (byte2 << 8) : -1;
    }

    public static boolean isValidUtf8Range(byte[] array, int offset, int limit) {
        return validateFromIndex(array, offset, limit) == 0;
    }

    public static boolean isValidUtf8(byte[] input) {
        return isValidUtf8Range(input, 0, input.length);
    }
}
