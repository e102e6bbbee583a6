package unnamed;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface nx4 extends kx4, lx4 {

    // Default implementations; each checks its arguments and delegates to lx4's.
    final class ZZV {

        public static int CvG(final @NotNull nx4 context, final @NotNull cw4 receiver) {
            s12.XWC(context, "this");
            s12.XWC(receiver, "receiver");
            return lx4.ZZV.CvG(context, receiver);
        }

        public static boolean FRd5z(final @NotNull nx4 context, final @NotNull ic4 receiver) {
            s12.XWC(context, "this");
            s12.XWC(receiver, "receiver");
            return lx4.ZZV.FRd5z(context, receiver);
        }

        public static boolean KX7(final @NotNull nx4 context, final @NotNull fa2 receiver) {
            s12.XWC(context, "this");
            s12.XWC(receiver, "receiver");
            return lx4.ZZV.KX7(context, receiver);
        }

        public static boolean NAi5W(final @NotNull nx4 context, final @NotNull fa2 receiver) {
            s12.XWC(context, "this");
            s12.XWC(receiver, "receiver");
            return lx4.ZZV.NAi5W(context, receiver);
        }

        public static boolean P1R(final @NotNull nx4 context, final @NotNull fa2 receiver) {
            s12.XWC(context, "this");
            s12.XWC(receiver, "receiver");
            return lx4.ZZV.P1R(context, receiver);
        }

        public static boolean Ryr(final @NotNull nx4 context, final @NotNull ic4 receiver) {
            s12.XWC(context, "this");
            s12.XWC(receiver, "receiver");
            return lx4.ZZV.Ryr(context, receiver);
        }

        public static @NotNull kw4 Wqg(final @NotNull nx4 context, final @NotNull fa2 receiver) {
            s12.XWC(context, "this");
            s12.XWC(receiver, "receiver");
            return lx4.ZZV.Wqg(context, receiver);
        }

        public static boolean XgaU9(final @NotNull nx4 context, final @NotNull fa2 receiver) {
            s12.XWC(context, "this");
            s12.XWC(receiver, "receiver");
            return lx4.ZZV.XgaU9(context, receiver);
        }

        public static @Nullable List<ic4> ZZV(final @NotNull nx4 context, final @NotNull ic4 receiver, final @NotNull kw4 constructor) {
            s12.XWC(context, "this");
            s12.XWC(receiver, "receiver");
            s12.XWC(constructor, "constructor");
            return lx4.ZZV.ZZV(context, receiver, constructor);
        }

        public static @NotNull ic4 dFY(final @NotNull nx4 context, final @NotNull fa2 receiver) {
            s12.XWC(context, "this");
            s12.XWC(receiver, "receiver");
            return lx4.ZZV.dFY(context, receiver);
        }

        public static @Nullable dw4 g2R32(final @NotNull nx4 context, final @NotNull ic4 receiver, final int index) {
            s12.XWC(context, "this");
            s12.XWC(receiver, "receiver");
            return lx4.ZZV.g2R32(context, receiver, index);
        }

        public static boolean hJy6Z(final @NotNull nx4 context, final @NotNull fa2 receiver) {
            s12.XWC(context, "this");
            s12.XWC(receiver, "receiver");
            return lx4.ZZV.hJy6Z(context, receiver);
        }

        public static @NotNull dw4 q2A(final @NotNull nx4 context, final @NotNull cw4 receiver, final int index) {
            s12.XWC(context, "this");
            s12.XWC(receiver, "receiver");
            return lx4.ZZV.q2A(context, receiver, index);
        }

        public static @NotNull ic4 xDR(final @NotNull nx4 context, final @NotNull fa2 receiver) {
            s12.XWC(context, "this");
            s12.XWC(receiver, "receiver");
            return lx4.ZZV.xDR(context, receiver);
        }

        public static boolean zzS(final @NotNull nx4 context, final @NotNull fa2 receiver) {
            s12.XWC(context, "this");
            s12.XWC(receiver, "receiver");
            return lx4.ZZV.zzS(context, receiver);
        }
    }
}
