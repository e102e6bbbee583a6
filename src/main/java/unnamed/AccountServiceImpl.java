package unnamed;

/** The account service the SDK hands the host after init. */
public class AccountServiceImpl implements AccountService {
}
