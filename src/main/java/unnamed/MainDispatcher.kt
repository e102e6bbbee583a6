package unnamed

public class MainDispatcher :
    MainDispatcherBase()
