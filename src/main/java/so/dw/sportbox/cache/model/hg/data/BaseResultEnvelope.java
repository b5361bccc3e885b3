/*
 * Holds one match result as plain fields, mostly strings, with gid converted to an integer when it
 * is set.
 */
package so.dw.sportbox.cache.model.hg.data;

public class BaseResultEnvelope extends SportEnvelope {
    public static final long serialVersionUID = -375262961587665511L;

    private String league;
    private Integer gid;
    private String team_h;
    private String team_c;
    private String datetime;
    private String full_h;
    private String full_c;

    public void setFormatResult() {
    }


    public String getFull_h() {
        return full_h;
    }

    public void setFull_h(String full_h) {
        this.full_h = full_h;
    }

    public String getFull_c() {
        return full_c;
    }

    public void setFull_c(String full_c) {
        this.full_c = full_c;
    }

    public String getDatetime() {
        return datetime;
    }

    public void setDatetime(String datetime) {
        this.datetime = datetime;
    }

    /**
     * Returns a number only for a string of decimal digits, so "42" gives 42, while null, empty,
     * signed or mixed text such as "-3" or "4a" give 0. A digit string beyond the int range throws
     * NumberFormatException from parseInt.
     */
    private int toInt(String value) {
        return value != null && value.matches("\\d+") ? Integer.parseInt(value) : 0;
    }

    public String getLeague() {
        return league;
    }

    public void setLeague(String league) {
        this.league = league;
    }

    public Integer getGid() {
        return gid;
    }

    /**
     * Accepts text but stores an Integer via toInt, so getGid never returns null once this setter
     * has run.
     */
    public void setGid(String gid) {
        this.gid = toInt(gid);
    }


    public String getTeam_h() {
        return team_h;
    }

    public void setTeam_h(String team_h) {
        this.team_h = team_h;
    }

    public String getTeam_c() {
        return team_c;
    }

    public void setTeam_c(String team_c) {
        this.team_c = team_c;
    }


}
