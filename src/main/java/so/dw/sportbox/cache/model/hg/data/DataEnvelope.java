/*
 * Carries a collection of parsed sport records of type E together with the classification, paging
 * and analysis status that describe them. Producers fill it through setters. The record list, the
 * header map and the extra-parameter map are created lazily by their getters, so callers can add
 * to them directly without a null check. hgDate instead starts as an empty list and is only
 * replaced by its setter.
 */
package so.dw.sportbox.cache.model.hg.data;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import so.dw.sportbox.cache.model.hg.data.param.TimeEnvelope;
import so.dw.sportbox.cache.model.hg.enums.AnalyExceptionEnum;
import so.dw.sportbox.cache.model.hg.enums.CollectSubTypeEnum;
import so.dw.sportbox.cache.model.hg.enums.DataRegionTypeEnum;
import so.dw.sportbox.cache.model.hg.enums.SportRegionEnum;
import so.dw.sportbox.cache.model.hg.title.HeaderEnvelope;
import so.dw.sportbox.model.common.enums.SportGameEnum;

/**
 * 集合型数据
 */
public class DataEnvelope<E extends BaseSportEnvelope> extends SportEnvelope {
    private static final long serialVersionUID = -7330619334106341729L;

    private String originData;
    private TimeEnvelope timeEnvelope;

    private String type;//比赛体育类型

    private SportGameEnum sportGameEnum;
    private CollectSubTypeEnum collectSubTypeEnum;
    private DataRegionTypeEnum dataRegionTypeEnum;
    private SportRegionEnum sportRegionEnum;
    /**
     * Paging and count fields default to 0 until set; nothing here checks page against maxPage or
     * keeps isLastPage consistent with them.
     */
    private int typeId;
    private int page;
    private int maxPage;
    private int gameNumber;
    private boolean isLastPage;
    /**
     * analyseStatus and analyExceptionEnum are set independently; this class does not tie one to
     * the other.
     */
    private boolean analyseStatus;
    private AnalyExceptionEnum analyExceptionEnum;//分析异常结果

    private String arrayData;
    /**
     * Raw, untyped list created eagerly, unlike data; setHgDate can still replace it with null.
     */
    private List hgDate = new ArrayList();

    private List<E> data;

    /**
     * One header per SportRegionEnum; being a HashMap, a second put for the same region replaces
     * the first.
     */
    private Map<SportRegionEnum, HeaderEnvelope> headers;
    private Map<String, Object> extendParams;

    private MaintenanceEnvelope maintenanceEnvelope;

    public String getOriginData() {
        return originData;
    }

    public void setOriginData(String originData) {
        this.originData = originData;
    }

    public TimeEnvelope getTimeEnvelope() {
        return timeEnvelope;
    }

    public void setTimeEnvelope(TimeEnvelope timeEnvelope) {
        this.timeEnvelope = timeEnvelope;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public SportGameEnum getSportGameEnum() {
        return sportGameEnum;
    }

    public void setSportGameEnum(SportGameEnum sportGameEnum) {
        this.sportGameEnum = sportGameEnum;
    }

    public AnalyExceptionEnum getAnalyExceptionEnum() {
        return analyExceptionEnum;
    }

    public void setAnalyExceptionEnum(AnalyExceptionEnum analyExceptionEnum) {
        this.analyExceptionEnum = analyExceptionEnum;
    }

    public CollectSubTypeEnum getCollectSubTypeEnum() {
        return collectSubTypeEnum;
    }

    public void setCollectSubTypeEnum(CollectSubTypeEnum collectSubTypeEnum) {
        this.collectSubTypeEnum = collectSubTypeEnum;
    }

    public DataRegionTypeEnum getDataRegionTypeEnum() {
        return dataRegionTypeEnum;
    }

    public void setDataRegionTypeEnum(DataRegionTypeEnum dataRegionTypeEnum) {
        this.dataRegionTypeEnum = dataRegionTypeEnum;
    }

    public SportRegionEnum getSportRegionEnum() {
        return sportRegionEnum;
    }

    public void setSportRegionEnum(SportRegionEnum sportRegionEnum) {
        this.sportRegionEnum = sportRegionEnum;
    }

    public int getTypeId() {
        return typeId;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getMaxPage() {
        return maxPage;
    }

    public void setMaxPage(int maxPage) {
        this.maxPage = maxPage;
    }

    public int getGameNumber() {
        return gameNumber;
    }

    public void setGameNumber(int gameNumber) {
        this.gameNumber = gameNumber;
    }

    public boolean isLastPage() {
        return isLastPage;
    }

    /**
     * Named setLastPage while the field is isLastPage, pairing with the isLastPage getter as a
     * boolean property named lastPage.
     */
    public void setLastPage(boolean lastPage) {
        isLastPage = lastPage;
    }

    public boolean isAnalyseStatus() {
        return analyseStatus;
    }

    public void setAnalyseStatus(boolean analyseStatus) {
        this.analyseStatus = analyseStatus;
    }

    public String getArrayData() {
        return arrayData;
    }

    public void setArrayData(String arrayData) {
        this.arrayData = arrayData;
    }

    /**
     * The new list is stored in the field, so later calls return the same instance and additions
     * through it persist. setData may put null back, in which case the next call creates a fresh
     * empty list.
     */
    public List<E> getData() {
        if (data == null)
            data = new ArrayList<E>();
        return data;
    }

    public void setData(List<E> data) {
        this.data = data;
    }

    /**
     * Same lazy pattern as getData. There is no setter, so this getter is the only way to populate
     * headers.
     */
    public Map<SportRegionEnum, HeaderEnvelope> getHeaders() {
        if (headers == null)
            headers = new HashMap<>();
        return headers;
    }

    /**
     * Created lazily like headers and likewise has no setter. Values are stored as Object, so
     * readers must cast to the type that was put.
     */
    public Map<String, Object> getExtendParams() {
        if (extendParams == null) {
            extendParams = new HashMap<>();
        }
        return extendParams;
    }

    public List getHgDate() {
        return hgDate;
    }

    public void setHgDate(List hgDate) {
        this.hgDate = hgDate;
    }

    public MaintenanceEnvelope getMaintenanceEnvelope() {
        return maintenanceEnvelope;
    }

    public void setMaintenanceEnvelope(MaintenanceEnvelope maintenanceEnvelope) {
        this.maintenanceEnvelope = maintenanceEnvelope;
    }
}
