/*
 * Checks that BeanConverter.toMap turns a params object's set fields into a name-to-text map, with
 * true as "true" and zero kept as "0". Fields that were never set are absent from the map.
 */
package com.belsara.jfmember.method;

import com.belsara.jfmember.entity.httpModelTool.ReportListToolWitnParams;
import com.belsara.jfmember.entity.httpModelTool.SelfTestListToolWitnParams;

import org.junit.Test;

import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;

public class BeanConverterTest {

    @Test
    public void fieldsBecomeTextFormValues() {
        SelfTestListToolWitnParams param = new SelfTestListToolWitnParams();
        param.setId(7);
        param.setHasNext(true);
        // Zero is a real value and must appear as "0", unlike a field left null.
        param.setNextQuestion(0);
        Map<String, String> expected = new HashMap<String, String>();
        expected.put("id", "7");
        expected.put("hasNext", "true");
        expected.put("nextQuestion", "0");
        assertEquals(expected, BeanConverter.toMap(param));
    }

    @Test
    public void nullFieldsAreLeftOut() {
        ReportListToolWitnParams param = new ReportListToolWitnParams();
        // Only patid is set, so every other field of this params class must be missing from the
        // map.
        param.setPatid(1001);
        Map<String, String> expected = new HashMap<String, String>();
        expected.put("patid", "1001");
        assertEquals(expected, BeanConverter.toMap(param));
    }
}
