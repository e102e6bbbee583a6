package unnamed;

/** The signed-in account service the host may ask for. */
public interface AccountService {
}
