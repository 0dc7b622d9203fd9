package com.belsara.jfmember.entity.httpModelTool;

//预约挂号
public class AppointmentDocToolWitnParams  {
}
