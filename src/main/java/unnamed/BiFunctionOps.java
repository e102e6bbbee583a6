package unnamed;

import com.google.common.base.Function;
import com.google.common.base.Preconditions;

public interface BiFunctionOps<T, U, R> {

    R apply(T t, U u);

    class BiFunctions {

        public static <T, U, R> BiFunctionOps<U, T, R> flip(
                BiFunctionOps<? super T, ? super U, ? extends R> f) {
            Preconditions.checkNotNull(f);
            BiFunctionOps<U, T, R> result =
                    new BiFunctionOps<U, T, R>() {
                        @Override
                        public R apply(U u, T t) {
                            return f.apply(t, u);
                        }
                    };
            return result;
        }

        public static <T, U, R, V> BiFunctionOps<T, U, V> andThen(
                final BiFunctionOps<? super T, ? super U, ? extends R> f,
                final Function<? super R, ? extends V> after) {

            BiFunctionOps<T, U, V> result =
                    new BiFunctionOps<T, U, V>() {
                        @Override
                        public V apply(T t, U u) {
                            return after.apply(f.apply(t, u));
                        }
                    };
            return result;
        }
    }
}
