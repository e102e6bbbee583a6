package unnamed;

public interface nx extends kw4 {}
