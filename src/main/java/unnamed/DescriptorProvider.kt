package unnamed

interface DescriptorProvider {
    val descriptor: Descriptor
}
