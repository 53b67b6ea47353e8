package uk.brinerix.template.models.custom;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The downloads of one asset type, shown as one category of the downloads screen.
 */
public class CategoryContentsDownloadTask {

    private final String type;
    private final List<ContentsDownloadTask> contentsDownloadTaskList;

    public CategoryContentsDownloadTask(String type, List<ContentsDownloadTask> contentsDownloadTaskList) {
        this.type = type;
        this.contentsDownloadTaskList = contentsDownloadTaskList;
    }

    /**
     * One category per map entry that holds at least one task.
     */
    public static List<CategoryContentsDownloadTask> createCategoriesContentsDownloadTask(Map<String, List<ContentsDownloadTask>> downloadTaskMap) {
        List<CategoryContentsDownloadTask> categories = new ArrayList<>();
        for (Map.Entry<String, List<ContentsDownloadTask>> entry : downloadTaskMap.entrySet()) {
            if (entry.getValue() != null && !entry.getValue().isEmpty()) {
                categories.add(new CategoryContentsDownloadTask(entry.getKey(), entry.getValue()));
            }
        }
        return categories;
    }

    public String getType() {
        return type;
    }

    public List<ContentsDownloadTask> getContentsDownloadTaskList() {
        return contentsDownloadTaskList;
    }
}
