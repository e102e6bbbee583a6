package unnamed;

/** Ad info supplied for an ad. */
public class AdInfo2 {
}
