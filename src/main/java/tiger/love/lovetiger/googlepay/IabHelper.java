package tiger.love.lovetiger.googlepay;

/**
 * Google Play in-app billing helper. Only the type of googlepay's unused mHelper field: nothing
 * here calls it.
 */
public class IabHelper {
}
