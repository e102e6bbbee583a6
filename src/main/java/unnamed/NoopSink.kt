package unnamed

class NoopSink : BaseSink()
