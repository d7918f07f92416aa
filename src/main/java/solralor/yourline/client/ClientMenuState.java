package solralor.yourline.client;

/**
 * Client-side state of the custom menu: whether the player turned it on in the options.
 */
public class ClientMenuState {
    public static boolean customMenu = false;
}
