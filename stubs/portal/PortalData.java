/*
 * Stands in for the compliance portal server's data and queries (for PortalServer): users,
 * agencies, clients, employees, meal violations, incidents and overtime from data.json, filtered,
 * counted and paged the way the app's requests ask.
 */
package portal;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Dates: a row's day is today minus its DaysAgo. dateRange 1 (and any other value but 2 and 3) is
 * the current pay period, the PayPeriodDays days ending today; 2 the PayPeriodDays before it; 3
 * customStartDate..customEndDate (MM/dd/yyyy, inclusive; a missing end is open). Ids of 0 or
 * less (-1 = all, 0 = unset) filter nothing. OT amounts are minutes.
 */
final class PortalData {

    static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
    private static final DateTimeFormatter PICKED = DateTimeFormatter.ofPattern("MM/dd/yyyy", Locale.US);

    final JsonObject root;

    private PortalData(JsonObject root) {
        this.root = root;
    }

    /** Reads the file named by -Dportal.data, else stubs/portal/data.json, else portal/data.json on the class path. */
    static PortalData load() {
        Path file = Paths.get(System.getProperty("portal.data", "stubs/portal/data.json"));
        try (Reader reader = Files.exists(file) ? Files.newBufferedReader(file, StandardCharsets.UTF_8) : resource()) {
            return new PortalData(JsonParser.parseReader(reader).getAsJsonObject());
        } catch (IOException e) {
            throw new IllegalStateException("portal stand-in data cannot be read", e);
        }
    }

    private static Reader resource() throws IOException {
        InputStream in = PortalData.class.getResourceAsStream("/portal/data.json");
        if (in == null) {
            throw new IOException("no stubs/portal/data.json (run from the project root) nor portal/data.json on the class path");
        }
        return new InputStreamReader(in, StandardCharsets.UTF_8);
    }

    // ---- small JSON helpers

    static int num(JsonObject o, String key, int fallback) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? fallback : e.getAsInt();
    }

    static String text(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    List<JsonObject> rows(String key) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : root.getAsJsonArray(key)) {
            list.add(e.getAsJsonObject());
        }
        return list;
    }

    private JsonObject find(String key, String idKey, int id) {
        for (JsonObject row : rows(key)) {
            if (num(row, idKey, Integer.MIN_VALUE) == id) {
                return row;
            }
        }
        return null;
    }

    private static JsonObject copy(JsonObject from, String... keys) {
        JsonObject to = new JsonObject();
        for (String key : keys) {
            if (from.has(key)) {
                to.add(key, from.get(key));
            }
        }
        return to;
    }

    // ---- users, agencies, clients

    JsonObject user(int userId) {
        return find("Users", "UserId", userId);
    }

    JsonObject userByEmail(String email) {
        for (JsonObject user : rows("Users")) {
            if (text(user, "Email").equalsIgnoreCase(email)) {
                return user;
            }
        }
        return null;
    }

    JsonObject profile(JsonObject user, String authToken, String refreshToken) {
        JsonObject profile = copy(user, "UserId", "Email", "FirstName", "MiddleName", "LastName", "Phone",
                "ProfileImage", "UserLoginId", "DortaToId", "AgencyId", "UserType");
        profile.addProperty("FullName", text(user, "FirstName") + " " + text(user, "LastName"));
        profile.addProperty("AuthToken", authToken);
        profile.addProperty("RefreshToken", refreshToken);
        return profile;
    }

    JsonArray agencies(JsonObject user) {
        JsonArray list = new JsonArray();
        for (JsonElement e : user.getAsJsonArray("Agencies")) {
            JsonObject link = e.getAsJsonObject();
            JsonObject agency = find("Agencies", "AgencyId", num(link, "AgencyId", -1));
            JsonObject row = copy(agency, "AgencyId");
            row.addProperty("UserId", num(link, "UserId", -1));
            row.add("AgencyName", agency.get("AgencyName"));
            row.add("AgencyImage", agency.get("AgencyImage"));
            list.add(row);
        }
        return list;
    }

    String setAgency(JsonObject user, int agencyId) {
        for (JsonElement e : user.getAsJsonArray("Agencies")) {
            if (num(e.getAsJsonObject(), "AgencyId", -1) == agencyId) {
                user.addProperty("AgencyId", agencyId);
                return "Agency changed to " + text(find("Agencies", "AgencyId", agencyId), "AgencyName") + ".";
            }
        }
        throw new PortalServer.Refused("You are not an agent of this agency.");
    }

    String changePassword(JsonObject user, String oldPassword, String newPassword) {
        if (oldPassword == null || !oldPassword.equals(text(user, "Password"))) {
            throw new PortalServer.Refused("The old password is not correct.");
        }
        if (newPassword == null || newPassword.isEmpty()) {
            throw new PortalServer.Refused("The new password is required.");
        }
        user.addProperty("Password", newPassword);
        return "Your password has been changed.";
    }

    JsonArray clients(int agencyId) {
        JsonArray list = new JsonArray();
        for (JsonObject client : rows("Clients")) {
            if (num(client, "AgencyId", -1) == agencyId) {
                list.add(copy(client, "Id", "Name", "IsTlm"));
            }
        }
        return list;
    }

    JsonArray departments(int agencyId, int clientId) {
        JsonObject client = find("Clients", "Id", clientId);
        return client == null || num(client, "AgencyId", -1) != agencyId ? new JsonArray() : client.getAsJsonArray("Departments");
    }

    Set<String> imageNames(String subfolder) {
        Set<String> names = new HashSet<>();
        if ("1".equals(subfolder)) {
            for (JsonObject user : rows("Users")) names.add(text(user, "ProfileImage"));
            for (JsonObject emp : rows("Employees")) names.add(text(emp, "ProfileImage"));
        } else if ("4".equals(subfolder)) {
            for (JsonObject agency : rows("Agencies")) names.add(text(agency, "AgencyImage"));
        }
        return names;
    }

    // ---- filters

    static LocalDate day(JsonObject row) {
        return LocalDate.now().minusDays(num(row, "DaysAgo", 0));
    }

    static String stamp(JsonObject row) {
        String at = text(row, "At");
        return LocalDateTime.of(day(row), at.isEmpty() ? LocalTime.MIDNIGHT : LocalTime.parse(at)).format(STAMP);
    }

    /** MM/dd/yyyy as the app's date pickers send, or yyyy-MM-dd... as this server's stamps; else null. */
    static LocalDate parseDate(String value) {
        if (value == null || value.trim().isEmpty()) {
            return null;
        }
        try {
            return value.contains("/") ? LocalDate.parse(value.trim(), PICKED) : LocalDate.parse(value.trim().substring(0, 10));
        } catch (DateTimeParseException | IndexOutOfBoundsException e) {
            throw new PortalServer.Refused("The date " + value + " is not valid.");
        }
    }

    /** What a ReportFilter / ViolationsRequest asks for, within the clients of one agency. */
    final class Filter {
        final Set<Integer> clients = new HashSet<>();
        int deptId;
        int typeId;
        LocalDate from;
        LocalDate to;
        String name;
        String dortaToId;
        String empId;

        boolean matches(JsonObject row, String typeKey) {
            LocalDate d = day(row);
            return clients.contains(num(row, "ClientId", -1))
                    && (deptId <= 0 || num(row, "DeptId", -1) == deptId)
                    && (typeId <= 0 || typeKey == null || num(row, typeKey, -1) == typeId)
                    && !d.isBefore(from) && !d.isAfter(to)
                    && employeeMatches(employee(num(row, "WorkerId", -1)));
        }

        private boolean employeeMatches(JsonObject emp) {
            String first = text(emp, "FirstName").toLowerCase(Locale.US);
            String last = text(emp, "LastName").toLowerCase(Locale.US);
            return (name.isEmpty() || (first + " " + last).contains(name) || (last + " " + first).contains(name))
                    && (dortaToId.isEmpty() || text(emp, "DortaToId").toLowerCase(Locale.US).contains(dortaToId))
                    && (empId.isEmpty() || text(emp, "EmpId").equalsIgnoreCase(empId) || text(emp, "WorkerId").equals(empId));
        }
    }

    Filter filter(JsonObject request, int agencyId, String typeField) {
        Filter f = new Filter();
        int clientId = num(request, "clientId", -1);
        for (JsonObject client : rows("Clients")) {
            int id = num(client, "Id", -1);
            if (num(client, "AgencyId", -1) == agencyId && (clientId <= 0 || clientId == id)) {
                f.clients.add(id);
            }
        }
        f.deptId = num(request, "deptId", -1);
        f.typeId = typeField == null ? -1 : num(request, typeField, -1);
        int days = num(root, "PayPeriodDays", 7);
        LocalDate today = LocalDate.now();
        int range = num(request, "dateRange", 1);
        if (range == 2) {
            f.from = today.minusDays(2L * days - 1);
            f.to = today.minusDays(days);
        } else if (range == 3) {
            LocalDate start = parseDate(text(request, "customStartDate"));
            LocalDate end = parseDate(text(request, "customEndDate"));
            f.from = start == null ? LocalDate.MIN : start;
            f.to = end == null ? LocalDate.MAX : end;
        } else {
            f.from = today.minusDays(days - 1);
            f.to = today;
        }
        f.name = text(request, "searchEmpName").trim().toLowerCase(Locale.US);
        f.dortaToId = text(request, "searchDortaToId").trim().toLowerCase(Locale.US);
        f.empId = text(request, "searchEmpId").trim();
        return f;
    }

    private List<JsonObject> matching(String key, Filter f, String typeKey) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject row : rows(key)) {
            if (f.matches(row, typeKey)) {
                list.add(row);
            }
        }
        list.sort(Comparator.comparing(PortalData::stamp).reversed());
        return list;
    }

    JsonObject employee(int workerId) {
        return find("Employees", "WorkerId", workerId);
    }

    private String clientName(JsonObject row) {
        return text(find("Clients", "Id", num(row, "ClientId", -1)), "Name");
    }

    // ---- meal violations

    /** Every meal type, AlertCount = its violations in the current pay period of the agency. */
    JsonArray mealTypes(int agencyId) {
        List<JsonObject> rows = matching("MealViolations", filter(new JsonObject(), agencyId, null), null);
        JsonArray list = new JsonArray();
        for (JsonObject type : rows("MealViolationTypes")) {
            list.add(mealType(type, rows));
        }
        return list;
    }

    private static JsonObject mealType(JsonObject type, List<JsonObject> rows) {
        int count = 0;
        for (JsonObject row : rows) {
            if (num(row, "SysAlertId", -1) == num(type, "SysAlertId", -2)) count++;
        }
        JsonObject item = new JsonObject();
        item.addProperty("AlertCount", count);
        item.add("AlertTitle", type.get("AlertTitle"));
        item.add("SysAlertId", type.get("SysAlertId"));
        return item;
    }

    /** ViolationSummary: meal counts per type; with all, also incidents per type and the OT top 5. */
    JsonObject violationCount(Filter f, boolean all) {
        JsonObject summary = new JsonObject();
        List<JsonObject> meals = matching("MealViolations", f, "SysAlertId");
        summary.addProperty("MealViolationCount", meals.size());
        JsonArray perType = new JsonArray();
        for (JsonObject type : rows("MealViolationTypes")) {
            JsonObject item = mealType(type, meals);
            if (item.get("AlertCount").getAsInt() > 0) perType.add(item);
        }
        summary.add("MealViolations", perType);
        if (all) {
            JsonObject incidents = incidentCount(f);
            summary.add("IncidentCount", incidents.get("IncidentCount"));
            summary.add("Incidents", incidents.get("Incidents"));
            List<JsonObject> ot = matching("Overtime", f, null);
            Map<String, Integer> byEmployee = new HashMap<>();
            Map<String, Integer> byClient = new HashMap<>();
            for (JsonObject row : ot) {
                int minutes = num(row, "OT1", 0) + num(row, "OT2", 0);
                JsonObject emp = employee(num(row, "WorkerId", -1));
                byEmployee.merge(text(emp, "FirstName") + " " + text(emp, "LastName"), minutes, Integer::sum);
                byClient.merge(clientName(row), minutes, Integer::sum);
            }
            byEmployee.values().removeIf(minutes -> minutes <= 0);
            summary.addProperty("OTViolationCount", byEmployee.size());
            summary.add("Top5EmpsOTHours", top5(byEmployee));
            summary.add("Top5ClientsOTHours", top5(byClient));
        }
        return summary;
    }

    private static JsonArray top5(Map<String, Integer> hours) {
        List<Map.Entry<String, Integer>> entries = new ArrayList<>(hours.entrySet());
        entries.sort(Map.Entry.<String, Integer>comparingByValue().reversed().thenComparing(Map.Entry.comparingByKey()));
        JsonArray list = new JsonArray();
        for (Map.Entry<String, Integer> entry : entries.subList(0, Math.min(5, entries.size()))) {
            if (entry.getValue() <= 0) continue;
            JsonObject item = new JsonObject();
            item.addProperty("Hours", entry.getValue());
            item.addProperty("Name", entry.getKey());
            list.add(item);
        }
        return list;
    }

    /** EmployeeAlertsResponse: one row per employee and meal type, AlertCount = all matching violations. */
    JsonObject employeeMealViolations(Filter f) {
        Map<String, List<JsonObject>> groups = new LinkedHashMap<>();
        List<JsonObject> meals = matching("MealViolations", f, "SysAlertId");
        for (JsonObject row : meals) {
            groups.computeIfAbsent(num(row, "WorkerId", -1) + "/" + num(row, "SysAlertId", -1), k -> new ArrayList<>()).add(row);
        }
        List<JsonObject> alerts = new ArrayList<>();
        for (List<JsonObject> group : groups.values()) {
            JsonObject first = group.get(0);
            JsonObject emp = employee(num(first, "WorkerId", -1));
            JsonObject alert = copy(emp, "DortaToId", "FirstName", "LastName", "ProfileImage", "WorkerId");
            alert.add("SysAlertId", first.get("SysAlertId"));
            alert.add("AlertTitle", find("MealViolationTypes", "SysAlertId", num(first, "SysAlertId", -1)).get("AlertTitle"));
            alert.addProperty("ClientName", clientNames(group));
            alert.addProperty("EmpAlertCount", group.size());
            alert.addProperty("StartDate", day(group.get(group.size() - 1)).atStartOfDay().format(STAMP));
            alert.addProperty("EndDate", day(first).atStartOfDay().format(STAMP));
            alerts.add(alert);
        }
        alerts.sort(Comparator.comparing((JsonObject a) -> -num(a, "EmpAlertCount", 0)).thenComparing(a -> text(a, "LastName")));
        JsonObject answer = new JsonObject();
        answer.addProperty("AlertCount", meals.size());
        JsonArray list = new JsonArray();
        alerts.forEach(list::add);
        answer.add("EmpAlerts", list);
        return answer;
    }

    private String clientNames(List<JsonObject> rows) {
        Set<String> names = new LinkedHashSet<>();
        for (JsonObject row : rows) names.add(clientName(row));
        return String.join(", ", names);
    }

    /** EmployeeAlerts: one employee's violations of a type (all when <= 0) from startDate to endDate. */
    JsonObject employeeMealViolationDetails(JsonObject request, int agencyId) {
        JsonObject emp = employee(num(request, "workerId", -1));
        if (emp == null) {
            throw new PortalServer.Refused("No such employee.");
        }
        Filter f = filter(new JsonObject(), agencyId, null);
        LocalDate start = parseDate(text(request, "startDate"));
        LocalDate end = parseDate(text(request, "endDate"));
        f.from = start == null ? LocalDate.now().minusDays(num(root, "PayPeriodDays", 7) - 1) : start;
        f.to = end == null ? LocalDate.now() : end;
        f.typeId = num(request, "sysAlertId", -1);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : matching("MealViolations", f, "SysAlertId")) {
            if (num(row, "WorkerId", -1) == num(emp, "WorkerId", -2)) rows.add(row);
        }
        JsonObject answer = copy(emp, "FirstName", "LastName", "ProfileImage", "WorkerId", "DortaToId");
        JsonArray alerts = new JsonArray();
        for (JsonObject row : rows) {
            JsonObject item = new JsonObject();
            item.add("AlertTitle", find("MealViolationTypes", "SysAlertId", num(row, "SysAlertId", -1)).get("AlertTitle"));
            item.addProperty("ReportingDate", stamp(row));
            alerts.add(item);
        }
        answer.add("Alerts", alerts);
        answer.addProperty("ClientName", clientNames(rows));
        answer.addProperty("EmpAlertCount", rows.size());
        answer.addProperty("StartDate", f.from.atStartOfDay().format(STAMP));
        answer.addProperty("EndDate", f.to.atStartOfDay().format(STAMP));
        return answer;
    }

    // ---- incidents

    /** IncidentListResponse: the total and the count per incident type (types with none left out). */
    JsonObject incidentCount(Filter f) {
        List<JsonObject> incidents = matching("Incidents", f, "IncidentTypeId");
        JsonArray perType = new JsonArray();
        for (JsonObject type : rows("IncidentTypes")) {
            int count = 0;
            for (JsonObject row : incidents) {
                if (num(row, "IncidentTypeId", -1) == num(type, "IncidentTypeId", -2)) count++;
            }
            if (count > 0) {
                JsonObject item = copy(type, "IncidentTypeId", "IncidentTypeName");
                item.addProperty("IncidentCount", count);
                perType.add(item);
            }
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("IncidentCount", incidents.size());
        answer.add("Incidents", perType);
        return answer;
    }

    /** IncidentsResponse: the matching incidents, newest first. */
    JsonObject incidentsByType(Filter f) {
        List<JsonObject> incidents = matching("Incidents", f, "IncidentTypeId");
        JsonArray list = new JsonArray();
        for (JsonObject row : incidents) {
            JsonObject item = copy(employee(num(row, "WorkerId", -1)), "FirstName", "LastName", "ProfileImage", "DortaToId");
            item.add("IncidentId", row.get("IncidentId"));
            item.add("IncidentStatus", row.get("IncidentStatus"));
            item.add("IncStatusDesc", row.get("IncStatusDesc"));
            item.add("IncidentDesc", row.get("IncidentDesc"));
            item.add("IncidentTypeName", find("IncidentTypes", "IncidentTypeId", num(row, "IncidentTypeId", -1)).get("IncidentTypeName"));
            item.addProperty("ClientName", clientName(row));
            item.addProperty("ReportedOn", stamp(row));
            list.add(item);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("IncidentCount", incidents.size());
        answer.add("incidents", list);
        return answer;
    }

    /** IncidentReport of one incident of the agency's clients. */
    JsonObject incidentDetails(int agencyId, int incidentId) {
        JsonObject row = find("Incidents", "IncidentId", incidentId);
        if (row == null || num(find("Clients", "Id", num(row, "ClientId", -1)), "AgencyId", -1) != agencyId) {
            throw new PortalServer.Refused("No such incident.");
        }
        JsonObject report = copy(row, "IncidentId", "IncidentCode", "JobOrderCode", "IncidentDesc", "ReportedBy", "Latitude", "Longitude");
        report.add("IncidentTypeName", find("IncidentTypes", "IncidentTypeId", num(row, "IncidentTypeId", -1)).get("IncidentTypeName"));
        report.addProperty("ClientName", clientName(row));
        report.addProperty("ReportedOn", stamp(row));
        return report;
    }

    // ---- overtime

    /** Employees with overtime at two or more clients within the filter's dates (any client). */
    private Set<Integer> multiClientWorkers(Filter f) {
        Map<Integer, Set<Integer>> clientsOf = new HashMap<>();
        for (JsonObject row : rows("Overtime")) {
            LocalDate d = day(row);
            if (!d.isBefore(f.from) && !d.isAfter(f.to)) {
                clientsOf.computeIfAbsent(num(row, "WorkerId", -1), k -> new HashSet<>()).add(num(row, "ClientId", -1));
            }
        }
        Set<Integer> workers = new HashSet<>();
        clientsOf.forEach((worker, clients) -> {
            if (clients.size() > 1) workers.add(worker);
        });
        return workers;
    }

    /** OvertimeTotals: OT1/OT2 minutes of all matching rows, and of those of multi-client employees. */
    JsonObject overtimeTotals(Filter f) {
        Set<Integer> multi = multiClientWorkers(f);
        int[] totals = new int[4];
        for (JsonObject row : matching("Overtime", f, null)) {
            totals[0] += num(row, "OT1", 0);
            totals[1] += num(row, "OT2", 0);
            if (multi.contains(num(row, "WorkerId", -1))) {
                totals[2] += num(row, "OT1", 0);
                totals[3] += num(row, "OT2", 0);
            }
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("EmpOT1Total", totals[0]);
        answer.addProperty("EmpOT2Total", totals[1]);
        answer.addProperty("ClientEmpOT1Total", totals[2]);
        answer.addProperty("ClientEmpOT2Total", totals[3]);
        return answer;
    }

    /**
     * OvertimeEmployeesResponse: one row per employee and client (empType 2: multi-client employees
     * only), most overtime first, pageSize rows of page pageNo; NextPageNo is the next page, 0 at the end.
     */
    JsonObject overtimeEmployees(Filter f, int pageNo, int pageSize) {
        Set<Integer> multi = f.typeId == 2 ? multiClientWorkers(f) : null;
        Map<String, List<JsonObject>> groups = new LinkedHashMap<>();
        for (JsonObject row : matching("Overtime", f, null)) {
            if (multi == null || multi.contains(num(row, "WorkerId", -1))) {
                groups.computeIfAbsent(num(row, "WorkerId", -1) + "/" + num(row, "ClientId", -1), k -> new ArrayList<>()).add(row);
            }
        }
        List<JsonObject> employees = new ArrayList<>();
        for (List<JsonObject> group : groups.values()) {
            JsonObject first = group.get(0);
            JsonObject emp = employee(num(first, "WorkerId", -1));
            int ot1 = 0;
            int ot2 = 0;
            for (JsonObject row : group) {
                ot1 += num(row, "OT1", 0);
                ot2 += num(row, "OT2", 0);
            }
            if (ot1 + ot2 <= 0) continue;
            JsonObject item = copy(emp, "DortaToId", "ProfileImage");
            item.addProperty("EmpName", text(emp, "FirstName") + " " + text(emp, "LastName"));
            item.addProperty("ClientName", clientName(first));
            item.addProperty("StartDate", day(group.get(group.size() - 1)).atStartOfDay().format(STAMP));
            item.addProperty("EndDate", day(first).atStartOfDay().format(STAMP));
            item.addProperty("EmpOT1Total", ot1);
            item.addProperty("EmpOT2Total", ot2);
            employees.add(item);
        }
        employees.sort(Comparator.comparing((JsonObject e) -> -(num(e, "EmpOT1Total", 0) + num(e, "EmpOT2Total", 0)))
                .thenComparing(e -> text(e, "EmpName")));
        int size = pageSize > 0 ? pageSize : 10;
        int page = Math.max(pageNo, 1);
        int from = Math.min((page - 1) * size, employees.size());
        int to = Math.min(from + size, employees.size());
        JsonArray list = new JsonArray();
        employees.subList(from, to).forEach(list::add);
        JsonObject answer = new JsonObject();
        answer.add("OTEmployees", list);
        answer.addProperty("NextPageNo", to < employees.size() ? page + 1 : 0);
        return answer;
    }
}
