/*
 * Stand-in for the app's account and payment server (a sign-in and billing service that cannot be
 * reached from here): a small HTTP server on loopback answering NAPi's calls and payWx in the
 * {code, msg, data} shape their callers parse. A WeChat code (each usable once) gets a new user
 * and a token; the token (header "token") gets that user, and an unknown token gets code 401.
 * Orders get prepay fields signed as WeChat Pay signs them, and stay unpaid: nothing here takes
 * money.
 */
package com.belrebex.server;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public final class AccountServer {
    public static final String UNPAID = "NOTPAY";
    private static final String PARTNER_ID = "1900000000";
    private static final String SIGN_KEY = UUID.randomUUID().toString();

    private final Gson gson = new Gson();
    private final HttpServer server;
    private final Set<String> usedCodes = new HashSet<>();
    private final Map<String, Map<String, Object>> usersByToken = new HashMap<>();
    private final List<Map<String, Object>> orders = new ArrayList<>();
    private int lastUserId = 10000;

    private AccountServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts a server on the given loopback port (0: any free one). */
    public static AccountServer start(int port) throws IOException {
        return new AccountServer(port);
    }

    /** The base URL to point NConstant's settings at. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        Map<String, Object> reply;
        try (InputStreamReader in = new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)) {
            Map<?, ?> body = "POST".equals(exchange.getRequestMethod()) ? gson.fromJson(in, Map.class) : null;
            reply = answer(exchange.getRequestURI().getPath(), exchange.getRequestHeaders().getFirst("token"),
                    body == null ? new HashMap<>() : body);
        }
        byte[] bytes = gson.toJson(reply).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private synchronized Map<String, Object> answer(String path, String token, Map<?, ?> body) {
        if (path.equals("/user/login")) {
            Object code = body.get("code");
            if (code == null || code.toString().isEmpty()) {
                return reply(500, "code不能为空", null);
            }
            if (!usedCodes.add(code.toString())) {
                return reply(500, "code已使用，请重新授权", null);
            }
            String userId = String.valueOf(++lastUserId);
            Map<String, Object> user = map("userId", userId, "nickname", "微信用户" + userId, "portrait", null,
                    "isVip", "0");
            String newToken = UUID.randomUUID().toString();
            usersByToken.put(newToken, user);
            return reply(200, "登录成功", map("token", newToken, "userId", userId));
        }
        if (path.equals("/member/type")) {
            return reply(200, "success", List.of(map("memberId", 1, "memberName", "永久会员", "memberPrice", 69,
                    "memberTime", 0, "downloadNumber", -1, "dataStatus", "1")));
        }
        Map<String, Object> user = token == null ? null : usersByToken.get(token);
        if (user == null) {
            return reply(401, "登录已失效，请重新登录", null);
        }
        switch (path) {
            case "/user/info":
                return reply(200, "success", user);
            case "/pay/single":
            case "/pay/member":
            case "/pay/wx":
                return reply(200, "success", order(user, body));
            case "/pay/syncTrans":
                for (Map<String, Object> order : orders) {
                    if (order.get("transId").equals(body.get("transId")) && order.get("userId").equals(user.get("userId"))) {
                        return reply(200, "success", map("transStatus", order.get("transStatus"),
                                "transId", order.get("transId"), "payChannel", "wxpay", "exTransId", null));
                    }
                }
                return reply(500, "订单不存在", null);
            case "/pay/list":
                List<Map<String, Object>> own = new ArrayList<>();
                for (Map<String, Object> order : orders) {
                    if (order.get("userId").equals(user.get("userId"))) {
                        own.add(order);
                    }
                }
                return reply(200, "success", own);
            default:
                return reply(404, "not found: " + path, null);
        }
    }

    /** A new unpaid order and the prepay fields WeChat Pay needs for it. */
    private Map<String, Object> order(Map<String, Object> user, Map<?, ?> body) {
        String transId = String.valueOf(System.currentTimeMillis()) + orders.size();
        Object appId = body.get("appid");
        Map<String, Object> prepay = map("appId", appId == null ? "" : appId, "partnerid", PARTNER_ID,
                "prepayid", "wx" + UUID.randomUUID().toString().replace("-", ""),
                "noncestr", UUID.randomUUID().toString().replace("-", ""),
                "timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        prepay.put("sign", md5("appid=" + prepay.get("appId") + "&noncestr=" + prepay.get("noncestr")
                + "&package=Sign=WXPay&partnerid=" + PARTNER_ID + "&prepayid=" + prepay.get("prepayid")
                + "&timestamp=" + prepay.get("timestamp") + "&key=" + SIGN_KEY));
        prepay.put("transId", transId);
        prepay.put("desc", body.containsKey("vipName") ? body.get("vipName") : "会员");
        orders.add(map("transId", transId, "userId", user.get("userId"), "desc", prepay.get("desc"),
                "amount", body.get("amount"), "transStatus", UNPAID));
        return prepay;
    }

    private static Map<String, Object> reply(int code, String msg, Object data) {
        return map("code", code, "msg", msg, "data", data);
    }

    private static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    private static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02X", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
