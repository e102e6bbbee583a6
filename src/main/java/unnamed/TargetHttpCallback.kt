package unnamed

/**
 * An HttpCallback declared at its call site for one target reply type.
 */
abstract class TargetHttpCallback<T> : HttpCallback<T>()
