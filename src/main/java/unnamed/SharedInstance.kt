package unnamed

/**
 * 共享实例容器
 */
object SharedInstance {
    
}
