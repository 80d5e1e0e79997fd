import com.rentevel.Utils.ConfigApi;

/**
 * A caller's part: reads ConfigApi's constants by name and builds the Paytm callback URL for each
 * order id given on the command line, appending the id as-is. Run after the build with
 * java -cp target/classes example/Endpoints.java ORDER_ID...
 */
public class Endpoints {
    public static void main(String[] args) {
        for (String orderId : args) {
            System.out.println("order " + orderId);
            System.out.println("  live:    " + ConfigApi.Paytm_callback_url_live + orderId);
            System.out.println("  testing: " + ConfigApi.Paytm_callback_url_testing + orderId);
        }
        System.out.println("checksum: " + ConfigApi.API_GET_CHECKSUM);
        System.out.println("store:    " + ConfigApi.STORE_URL);
        System.out.println("login:    " + ConfigApi.API_APP_LOGIN);
        System.out.println("cart:     " + ConfigApi.API_APP_MY_CART);
        System.out.println("order:    " + ConfigApi.API_APP_ORDER);
    }
}
