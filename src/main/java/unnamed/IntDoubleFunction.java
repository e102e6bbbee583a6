/*
 * Declares a function of an int and a double that returns R; Factory adapts a one-argument double
 * function by ignoring the int.
 */
package unnamed;

import com.google.common.base.Preconditions;

import java.util.function.DoubleFunction;

public interface IntDoubleFunction<R> {

	R apply(int value1, double value2);

	class Factory {
		public static <R> IntDoubleFunction<R> of(DoubleFunction<? extends R> function) {
			// A null function fails here, when the adapter is built, rather than on the first
			// apply.
			Preconditions.checkNotNull(function);
			return new IntDoubleFunction<R>() {
				@Override
				public R apply(int value1, double value2) {
					return function.apply(value2);
				}
			};
		}
	}

}
