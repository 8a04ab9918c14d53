/*
 * Stand-in for the almanac site (laohuangli.net), which no run reaches: an HTTP server on 127.0.0.1
 * that serves /<y>/<y>-<m>-<d>.html with the cells CalendarFragment parses, computed for that date
 * by cn.6tail:lunar, and 404 for any other path.
 */
package almanac;

import com.nlf.calendar.Lunar;
import com.nlf.calendar.LunarTime;
import com.nlf.calendar.Solar;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.DateTimeException;
import java.time.LocalDate;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AlmanacSite {

    private static final Pattern PAGE = Pattern.compile("/(\\d{4})/\\1-([1-9]\\d?)-([1-9]\\d?)\\.html");

    private final HttpServer server;

    private AlmanacSite(HttpServer server) {
        this.server = server;
    }

    public static AlmanacSite start() throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", AlmanacSite::serve);
        server.start();
        return new AlmanacSite(server);
    }

    public String address() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private static void serve(HttpExchange exchange) throws IOException {
        Matcher m = PAGE.matcher(exchange.getRequestURI().getPath());
        byte[] body = null;
        try {
            if (m.matches())
                body = page(LocalDate.of(Integer.parseInt(m.group(1)), Integer.parseInt(m.group(2)), Integer.parseInt(m.group(3))));
        } catch (DateTimeException e) {
            // No such date: 404.
        }
        exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
        if (body != null)
            exchange.getResponseBody().write(body);
        exchange.close();
    }

    private static byte[] page(LocalDate date) {
        Lunar l = Solar.fromYmd(date.getYear(), date.getMonthValue(), date.getDayOfMonth()).getLunar();
        StringBuilder s = new StringBuilder("<table><tr>");
        cells(s, "t_1", l.getYearInChinese() + "年" + l.getMonthInChinese() + "月" + l.getDayInChinese());
        cells(s, "t_4", wrap("span", l.getDayYi()), wrap("span", l.getDayJi()));
        cells(s, "t_5", wrap("font", List.of(l.getMonthInChinese() + "月", l.getWuHou(), l.getYueXiang(), l.getDayLu(),
                l.getXiu() + l.getZheng() + l.getAnimal() + " " + l.getXiuLuck(), l.getPengZuGan() + " " + l.getPengZuZhi(),
                String.join(" ", l.getDayJiShen()), String.join(" ", l.getDayXiongSha()))));
        cells(s, "t_3", "今日胎神：" + l.getDayPositionTai(), "纳音五行：" + l.getDayNaYin());
        cells(s, "t_6", "星期" + l.getWeekInChinese(),
                l.getYearInGanZhi() + "年 " + l.getMonthInGanZhi() + "月 " + l.getDayInGanZhi() + "日",
                "冲" + l.getDayChongDesc() + " 煞" + l.getDaySha(), "福神 " + l.getDayPositionFuDesc(),
                "喜神 " + l.getDayPositionXiDesc(), "财神 " + l.getDayPositionCaiDesc());
        cells(s, "t_9", "旬 " + l.getDayXun(), "旬空 " + l.getDayXunKong(), l.getDayTianShen() + " " + l.getDayTianShenLuck(),
                l.getDayNineStar().toString(), "阳贵 " + l.getDayPositionYangGuiDesc(), "阴贵 " + l.getDayPositionYinGuiDesc(),
                l.getZhiXing());
        for (LunarTime t : l.getTimes().subList(0, 12))
            cells(s, "t_15", t.getGanZhi() + "时 " + t.getTianShenLuck());
        return s.append("</tr></table>").toString().getBytes(StandardCharsets.UTF_8);
    }

    private static void cells(StringBuilder s, String cls, String... values) {
        for (String v : values)
            s.append("<td class=\"").append(cls).append("\">").append(v).append("</td>");
    }

    private static String wrap(String tag, List<String> items) {
        return "<" + tag + ">" + String.join("</" + tag + "><" + tag + ">", items) + "</" + tag + ">";
    }
}
