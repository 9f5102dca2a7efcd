// Part of the stand-in backend server: registers every area's routes.
package server;

final class Routes {
    private Routes() {
    }

    static void registerAll(StubServer s) {
        AccountRoutes.register(s);
        MeRoutes.register(s);
        OrderRoutes.register(s);
        WalletRoutes.register(s);
        MessageRoutes.register(s);
        AfterSaleRoutes.register(s);
        AutoRoutes.register(s);
    }
}
